/*
 * Backs the chat screen: refresh fetches the first page from the API and stores its messages and
 * relation in Room, while the paged UI reads messages back through the DAO factory. The single
 * networkState LiveData is shared by all refreshes and moves from LOADING to SUCCESS or ERROR.
 * Profiles are served from the database first and then replaced by the network result.
 */
package net.cyritia.de.features.instantchat.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.instantchat.model.ChatInteractionModel
import net.cyritia.de.features.instantchat.model.MessageSource
import net.cyritia.de.features.instantchat.model.SentMessage
import net.elteria.component.android.network.calladapters.ApiResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

open class ChatRepository @Inject constructor(
    val service: EmsApi,
    private val ioExecutor: Executor = Executors.newSingleThreadExecutor(),
    val db: AppDatabase) {

    val networkState = MutableLiveData<Status>()

    companion object {
        const val DEFAULT_NETWORK_PAGE_SIZE = 10
    }

    fun refresh(relationId: Long, networkPageSize: Int = DEFAULT_NETWORK_PAGE_SIZE): LiveData<Status> {
        // Set with value rather than postValue, so refresh must be called on the main thread.
        networkState.value = Status.LOADING

        service.getMessagesCall(
            relationId,
            offset = 0,
            limit = networkPageSize,
            refresh = true
        ).enqueue(object : Callback<MessageSource> {
            override fun onFailure(call: Call<MessageSource>, t: Throwable) {
                networkState.value = Status.ERROR
            }

            override fun onResponse(
                call: Call<MessageSource>,
                response: Response<MessageSource>
            ) {

                // The database writes run on ioExecutor inside one transaction, so the relation
                // and its messages are stored together or not at all.
                ioExecutor.execute {

                    db.runInTransaction {
                        if (response.isSuccessful) {
                            response.body()?.run {
                                // Each message is changed to carry the requested relationId as its
                                // conversationId, so the DAO queries by relation can find it.
                                val chatMessages = interactions.map {
                                    val message = it
                                    message.conversationId = relationId
                                    message
                                }

                                val relation = relation
                                db.userDao.insert(relation)
                                db.chatDao.insert(chatMessages)
                            }
                        }
                    }
                }
                // Posted right after the write is handed to the executor, so SUCCESS can reach
                // observers before the rows are stored. A missing body counts as ERROR.
                networkState.postValue(
                    if (response.isSuccessful && response.body() != null) Status.SUCCESS else Status.ERROR
                )
            }
        })

        return networkState

    }


    /**
     * Returns the call without running it; later pages use refresh false and the fixed page size
     * of 10.
     */
    fun getMessagesCall(relationId: Long, offset: Int) =

        service.getMessagesCall(
            relationId,
            offset = offset,
            limit = DEFAULT_NETWORK_PAGE_SIZE,
            refresh = false
        )


    fun refreshProfile(id: Long) : LiveData<Profile> {

        // The initial value is read from the database on the calling thread.
        val mutableLiveData = MutableLiveData<Profile>(getProfileById(id))
        service.getRelationProfile(id).enqueue(object : BaseCallback<Profile>() {
            override fun onSuccess(response: Response<Profile>) {
                response.body()?.run {
                    mutableLiveData.postValue(this)
                }
            }

            // Failures are only logged, and the LiveData keeps its database value.
            override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                errorModel.response?.message()?.let { Timber.e(it) }
            }

        })
        return mutableLiveData
    }


    fun getMessagesByDate(relationId: Long): DataSource.Factory<Int, ChatInteractionModel> {
        return db.chatDao.messagesByDate(relationId)
    }

    fun sendMessage(userId: Long, msg: String): LiveData<ApiResponse<SentMessage>> {
        return service.sendMessage(userId, msg)
    }

    fun getProfileById(id : Long) = db.profileDao.getUsersById(id)

    fun insertChats(items: List<ChatInteractionModel>) {
        db.chatDao.insert(items)
    }
}
