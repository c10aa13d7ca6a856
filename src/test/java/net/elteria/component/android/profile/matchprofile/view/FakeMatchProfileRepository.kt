/*
 * Test double of MatchProfileRepository whose fetch and smile answers are public vars read at call
 * time, so a test can change them between calls. It counts fetches, so tests can tell when the
 * view model fetched again.
 */
package net.elteria.component.android.profile.matchprofile.view

import com.spark.common.UserWrapper
import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile
import kotlinx.coroutines.flow.StateFlow
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepository

/** Answers every call with success, the fetch with fetchResult and the smile with smileResult. */
class FakeMatchProfileRepository(
    private val userWrapper: UserWrapper,
    var fetchResult: Result<MatchProfile>
) : MatchProfileRepository {
    var smileResult = Result.success(true)
    var fetches = 0

    /**
     * Returns the wrapper's own flow, so updating the wrapper's user reaches whatever collects it.
     */
    override fun getAppUserFlow(): StateFlow<AppUser> = userWrapper.appUserFlow
    /**
     * Counts every fetch, whether fetchResult is a success or a failure.
     */
    override suspend fun fetchMatchProfile(id: String) = fetchResult.also { fetches++ }
    override suspend fun sendSmile(id: String) = smileResult
    override suspend fun requestPhoto(id: String) = Result.success(true)
    override suspend fun likeFreeText(userId: String, likeKey: String) = Result.success(true)
    override suspend fun favoriteUser(id: String) = Result.success(true)
    override suspend fun removeFavoritedUser(id: String) = Result.success(true)
    override suspend fun blockUser(id: String) = Result.success(true)
    override suspend fun reportUser(id: String, nickname: String) = Result.success(true)
    override suspend fun deleteConversation(id: String) = Unit
}
