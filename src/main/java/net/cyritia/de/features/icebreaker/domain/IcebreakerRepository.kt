/*
 * Fetches icebreaker questions and sends a chosen question through `EmsApi`, reporting results on
 * LiveData that the view layer observes. Fetching posts a map of question keys to text, or a
 * failed state, on `icebreakerQuestionsStateObservable`. Sending posts true or false on
 * `iBStateObservable`. A failed fetch also posts false there, so observers of sending see it as an
 * error too. Results come from Retrofit callbacks, so they are posted with `postValue` rather than
 * set directly.
 */
package net.cyritia.de.features.icebreaker.domain

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonElement

import javax.inject.Inject

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.features.instantchat.model.MessageSource
import net.elteria.component.android.network.HttpResponseState
import net.elteria.component.android.network.toFailedResponseState
import net.elteria.component.android.network.toSuccessfulResponseState

import retrofit2.Response

class IcebreakerRepository @Inject constructor(
    val service: EmsApi,
    val db: AppDatabase
) {
    val icebreakerQuestionsStateObservable = MutableLiveData<HttpResponseState<HashMap<String, String>, BaseCallback.ResponseErrorModel>>()
    val iBStateObservable = MutableLiveData<Boolean>()

    fun fetchIBQuestions(source: String) {
        service.getIcebreakerQuestions(source).enqueue(object : BaseCallback<JsonElement>() {
            override fun onSuccess(response: Response<JsonElement>) {
                // Each top-level key of the JSON object becomes a map entry with that member's
                // string value; a missing body gives an empty map.
                val questions = hashMapOf<String, String?>()
                val keys = response.body()?.asJsonObject?.keySet()
                keys?.forEach { key ->
                    val uuid = response.body()?.asJsonObject?.get(key)?.asString
                    questions[key] = uuid
                }

                // Values can be null in the map built above, although the cast types them as
                // non-null strings.
                @Suppress("UNCHECKED_CAST")
                icebreakerQuestionsStateObservable.postValue((questions as HashMap<String, String>).toSuccessfulResponseState())
            }

            override fun onError(errorModel: ResponseErrorModel) {
                icebreakerQuestionsStateObservable.postValue(errorModel.toFailedResponseState())
                iBStateObservable.postValue(false)
            }
        })
    }

    fun sendIBQuestions(source: String, recipientId: Long, questionName: String) {
        service.sendIcebreakerQuestion(source, recipientId, questionName)
            .enqueue(object : BaseCallback<MessageSource>() {
                override fun onSuccess(response: Response<MessageSource>) {
                    iBStateObservable.postValue(true)
                }

                override fun onError(errorModel: ResponseErrorModel) {
                    iBStateObservable.postValue(false)
                }
            })
    }
}
