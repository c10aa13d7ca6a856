/*
 * Suspend calls behind a match profile. Unlike the repository, they return no Result, so failures
 * can only surface as exceptions. requestPhoto and reportUser return Unit, while the other actions
 * report a Boolean.
 */
package net.elteria.component.android.profile.matchprofile.domain

import com.spark.common.model.matchprofile.MatchProfile

interface MatchProfileApiService {
    suspend fun fetchMatchProfile(id: String): MatchProfile
    suspend fun sendSmile(id: String): Boolean
    suspend fun requestPhoto(id: String)
    suspend fun likeProfileStatement(userId: String, likeKey: String): Boolean
    suspend fun favoriteUser(id: String): Boolean
    suspend fun removeFavoritedUser(id: String): Boolean
    suspend fun blockUser(id: String): Boolean
    suspend fun reportUser(id: String, nickname: String)
}
