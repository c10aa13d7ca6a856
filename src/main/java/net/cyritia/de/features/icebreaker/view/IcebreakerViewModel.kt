/*
 * Loads icebreaker questions through the repository and sends the chosen question to a recipient,
 * exposing the outcomes as LiveData. fetchIcebreakerQuestions starts the load. icebreakerQuestions
 * copies a success into the question map and an exception into exceptionState. sendQuestion needs
 * selectedQuestion to be set first. questionSentState then turns the send result into the chat
 * repository's network status and refreshes the chat only when the source is "new-message".
 */
package net.cyritia.de.features.icebreaker.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository
import net.cyritia.de.features.instantchat.domain.ChatRepository
import net.elteria.component.android.network.HttpResponseState

class IcebreakerViewModel @Inject constructor(
    val repository: IcebreakerRepository,
    private val chatRepository: ChatRepository,
    private val source: String,
    private val recipientId: Long,
) : ViewModel() {
    private val iceBreakerQuestions = MutableLiveData<HashMap<String, String>>()

    private val isItemSelected = MutableLiveData<Boolean>()
    val questionSentState: LiveData<Status>

    var selectedQuestion: String? = null

    // Error events
    val exceptionState = MutableLiveData<BaseCallback.ResponseErrorModel>()

    /**
     * Returns the backing MutableLiveData itself, so callers can write the flag as well as observe
     * it.
     */
    fun isItemSelected(): MutableLiveData<Boolean> = isItemSelected

    /**
     * Each read builds a new switchMap, so observe one returned instance instead of reading the
     * property again.
     */
    val icebreakerQuestions: LiveData<HashMap<String, String>>
        get() {
            val state = repository.icebreakerQuestionsStateObservable
            return state.switchMap {
                when (it) {
                    is HttpResponseState.SUCCESS -> {
                        iceBreakerQuestions.value = it.response
                    }

                    is HttpResponseState.EXCEPTION -> {
                        exceptionState.value = it.error
                    }
                    else -> { }

                }
                // States other than SUCCESS and EXCEPTION leave the map unchanged but still emit
                // the same LiveData.
                iceBreakerQuestions
            }
        }

    init {
        // A successful send with the "new-message" source follows the refresh's LiveData; every
        // other result posts to the shared networkState.
        questionSentState = repository.iBStateObservable.switchMap {
            if(it) {
                if (source == "new-message") {
                    chatRepository.refresh(recipientId)
                } else {
                    chatRepository.networkState.postValue(Status.SUCCESS)
                    chatRepository.networkState
                }
            } else {
                chatRepository.networkState.postValue(Status.ERROR)
                chatRepository.networkState
            }
        }
    }
    fun fetchIcebreakerQuestions() {
        repository.fetchIBQuestions(source)
    }
    fun sendQuestion(){
        // Does nothing while no question is selected.
        selectedQuestion?.let { repository.sendIBQuestions(source, recipientId, it) }
    }
}
