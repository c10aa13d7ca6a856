package net.elteria.component.android.profile.matchprofile.domain

import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile
import kotlinx.coroutines.flow.StateFlow

/**
 * Actions return Result, so callers handle failure through it; deleteConversation returns Unit.
 * The app user flow, being a StateFlow, always holds a current user.
 */
interface MatchProfileRepository {
    fun getAppUserFlow(): StateFlow<AppUser>
    suspend fun fetchMatchProfile(id: String): Result<MatchProfile>
    suspend fun sendSmile(id: String): Result<Boolean>
    suspend fun requestPhoto(id: String): Result<Boolean>
    suspend fun likeFreeText(userId: String, likeKey: String): Result<Boolean>
    suspend fun favoriteUser(id: String): Result<Boolean>
    suspend fun removeFavoritedUser(id: String): Result<Boolean>
    suspend fun blockUser(id: String): Result<Boolean>
    suspend fun reportUser(id: String, nickname: String): Result<Boolean>
    suspend fun deleteConversation(id: String)
}
