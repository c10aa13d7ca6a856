/*
 * Wraps each match-profile API call in a Kotlin Result so callers get failures as values, and
 * removes local conversations from the shared Room database. Boolean-returning actions map true to
 * success(true) and false to failure(CompletedWithError). Caught exceptions become failure(e),
 * mostly after a Timber log. The current user comes straight from UserWrapper's StateFlow. Only
 * deleteConversation writes to the database, and it returns no Result, so its errors reach the
 * caller as thrown exceptions.
 */
package net.elteria.component.android.profile.matchprofile.domain

import androidx.room.withTransaction

import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.model.AppUser
import com.spark.common.model.matchprofile.MatchProfile

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

class MatchProfileRepositoryImpl @Inject constructor(
    private val service: MatchProfileApiService,
    private val database: CommonDatabase,
    private val userWrapper: UserWrapper
) : MatchProfileRepository {

    /**
     * Hands out the wrapper's own flow rather than a copy, so collectors see the same current user
     * as every other holder of userWrapper.
     */
    override fun getAppUserFlow(): StateFlow<AppUser> {
        return userWrapper.appUserFlow
    }

    override suspend fun fetchMatchProfile(id: String): Result<MatchProfile> {
        return try {
            val profile = service.fetchMatchProfile(id)
            Result.success(profile)
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Unlike the other actions, a caught exception here is returned without a Timber log.
     */
    override suspend fun sendSmile(id: String): Result<Boolean> {
        return try {
            val wasSmilesSent = service.sendSmile(id)
            if (wasSmilesSent) {
                Result.success(true)
            } else {
                Result.failure(CompletedWithError)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun favoriteUser(id: String): Result<Boolean> {
        return try {
            val wasUserFavorited = service.favoriteUser(id)
            if (wasUserFavorited) {
                Result.success(true)
            } else {
                Result.failure(CompletedWithError)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    override suspend fun removeFavoritedUser(id: String): Result<Boolean> {
        return try {
            val wasUserUnfavorited = service.removeFavoritedUser(id)
            if (wasUserUnfavorited) {
                Result.success(true)
            } else {
                Result.failure(CompletedWithError)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Success only means the service call did not throw; whatever it returns is never checked.
     */
    override suspend fun requestPhoto(id: String): Result<Boolean> {
        return try {
            service.requestPhoto(id)
            Result.success(true)
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    override suspend fun likeFreeText(userId: String, likeKey: String): Result<Boolean> {
        return try {
            val status = service.likeProfileStatement(userId, likeKey)
            if (status) {
                Result.success(true)
            } else {
                Result.failure(CompletedWithError)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * As with requestPhoto, success just means no exception was thrown.
     */
    override suspend fun reportUser(id: String, nickname: String): Result<Boolean> {
        return try {
            service.reportUser(id, nickname)
            Result.success(true)
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    override suspend fun blockUser(id: String): Result<Boolean> {
        return try {
            val success = service.blockUser(id)
            if (success) {
                Result.success(true)
            } else {
                Result.failure(CompletedWithError)
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }

    /**
     * Both deletes share one Room transaction, so a failure in the second rolls back the first.
     * The id must parse as a Long: "42" becomes 42L, while "abc" throws NumberFormatException out
     * to the caller.
     */
    override suspend fun deleteConversation(id: String) {
        database.withTransaction {
            val userId = id.toLong()
            database.messageDao().deleteConversation(userId)
            database.inboxModelDao().deleteConversation(userId)
        }
    }
}
