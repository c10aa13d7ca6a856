/*
 * Adapts the shared match-profile service to this app's backend. Each method turns the string id
 * into a Long and makes one call to EmsApi or ZendeskManager. Most action calls return only the
 * response's success flag. A fetched profile goes through MatchProfileMapper to become a
 * MatchProfile. Reporting goes through ZendeskManager's Rx stream, which is bridged to the suspend
 * function with awaitFirst.
 */
package net.cyritia.de.features.matchprofile

import com.spark.common.model.matchprofile.MatchProfile
import kotlinx.coroutines.rx2.awaitFirst
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.support.ZendeskManager
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileApiService
import javax.inject.Inject

class MatchProfileApiServiceImpl @Inject constructor(
    private val emsApi: EmsApi,
    private val zendeskManager: ZendeskManager,
    private val mapper: MatchProfileMapper
) : MatchProfileApiService {

    override suspend fun fetchMatchProfile(id: String): MatchProfile {
        // A non-numeric id such as "abc" throws NumberFormatException before any request is sent.
        // The same holds for every toLong in this class.
        val profile = emsApi.fetchUser(id.toLong())
        return mapper.toMatchProfile(profile)
    }

    override suspend fun favoriteUser(id: String): Boolean {
        val result = emsApi.favoriteUser(id.toLong())
        return result.success
    }

    override suspend fun removeFavoritedUser(id: String): Boolean {
        val result = emsApi.removeFavoritedUser(id.toLong())
        return result.success
    }

    /**
     * likeKey is passed through unchanged.
     */
    override suspend fun likeProfileStatement(userId: String, likeKey: String): Boolean {
        val result = emsApi.likeProfileStatement(userId.toLong(), likeKey)
        return result.success
    }

    override suspend fun sendSmile(id: String): Boolean {
        val result = emsApi.coSendSmile(id.toLong())
        return result.success
    }

    override suspend fun requestPhoto(id: String) {
        // The response is not read, so only a thrown exception tells the caller that the request
        // failed.
        emsApi.requestPhoto(id.toLong())
    }

    override suspend fun reportUser(id: String, nickname: String) {
        // awaitFirst suspends until the stream emits its first item. An error is thrown from this
        // function, and a stream that completes without emitting makes awaitFirst throw
        // NoSuchElementException.
        zendeskManager.reportUser(id.toLong(), nickname)
            .doOnError { throw it }
            .awaitFirst()
    }

    override suspend fun blockUser(id: String): Boolean {
        val result = emsApi.blockUser(id.toLong())
        return result.success
    }
}
