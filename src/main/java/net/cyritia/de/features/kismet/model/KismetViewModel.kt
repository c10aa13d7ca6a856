/*
 * Holds the kismet screen state: offset changes drive repository loads through switchMap into
 * results, while NextPageHandler separately tracks whether another page is loading or may exist.
 * saveState writes the loaded page back with the remaining count and offset. Message, smile and
 * discard calls pass straight to the repository, and the other LiveData fields carry UI flags.
 */
package net.cyritia.de.features.kismet.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.util.OneTimeRunHelper
import net.cyritia.de.app.vo.MessageStatus
import net.cyritia.de.app.vo.Resource
import net.cyritia.de.app.vo.Status
import net.cyritia.de.features.instantchat.model.SentMessage
import net.cyritia.de.features.kismet.KismetRepository
import net.elteria.component.android.network.calladapters.ApiResponse

class KismetViewModel : ViewModel() {

    /**
     * Observes one repository load at a time for a given offset, turns its final SUCCESS or ERROR
     * into hasMore and loadingState, and then detaches itself.
     */
    class NextPageHandler(private val repository: KismetRepository) : Observer<Resource<Kismet>> {
        private var query: Int? = null
        private var nextPageLiveData: LiveData<Resource<Kismet>>? = null
        val loadingState = MutableLiveData<Status>()
        private var _hasMore: Boolean = false
        val hasMore: Boolean
            get() = _hasMore

        init {
            reset()
        }

        fun queryNextPage(query: Int) {
            // Ignores a repeat of the remembered query. The query is kept after a success with
            // null data, so once offset 5 has succeeded with no data, queryNextPage(5) returns
            // here while queryNextPage(6) still loads.
            if (this.query != null && this.query == query) return
            unregister()
            this.query = query
            nextPageLiveData = repository.loadKismets(query)
            loadingState.value = Status.LOADING
            nextPageLiveData?.observeForever(this)
        }

        override fun onChanged(result: Resource<Kismet>) {
            if (result == null) {
                reset()
            } else {
                when (result.status) {
                    Status.SUCCESS -> {
                        _hasMore = result.data != null
                        loadingState.value = Status.IDLE
                        unregister()
                    }
                    Status.ERROR -> {
                        _hasMore = true
                        loadingState.value = Status.ERROR
                        unregister()
                    }
                    else -> {
                    }
                }
            }
        }

        private fun unregister() {
            nextPageLiveData?.removeObserver(this)
            nextPageLiveData = null
            // The query is forgotten only while more may exist, which lets a later call with the
            // same offset run again; once hasMore is false it blocks repeats.
            if (_hasMore) {
                query = null
            }
        }

        fun reset() {
            unregister()
            _hasMore = true
            loadingState.value = Status.IDLE
        }
    }

    @Inject
    lateinit var repo: KismetRepository

    private var remainingCount:Int = 0
    fun getRemainingCount() = remainingCount
    fun setRemainingCount(count: Int) { remainingCount = count }
    var currentPosition:Int=0

    /**
     * This runs before nextPageHandler below is built, because property initializers and init
     * blocks execute in declaration order and repo must already be injected.
     */
    init {
        BaseApplication.getInstance().applicationComponent
                .inject(this)
    }

    val shouldDiscard: MutableLiveData<Boolean> = MutableLiveData()
    val shouldSmile: MutableLiveData<Boolean> = MutableLiveData()
    val showSendMessage: MutableLiveData<Boolean> = MutableLiveData()
    val isTransitionRunning: MutableLiveData<Boolean> = MutableLiveData()
    val oneTimeRunHelper: OneTimeRunHelper = OneTimeRunHelper()
    val messageStatus: MutableLiveData<MessageStatus> = MutableLiveData<MessageStatus>().apply { value = MessageStatus.IDLE }
    val lastSentMessageText = MutableLiveData<String>()
    val offset = MutableLiveData<Int>()
    val loadingState : MutableLiveData<Status>
        get() = nextPageHandler.loadingState

    private val nextPageHandler = NextPageHandler(repo)


    val kismetProfiles: MutableLiveData<List<Profile>> = MutableLiveData()

    /**
     * Paging continues only while the last load did not end with null data and remainingCount,
     * which the caller sets, is above zero.
     */
    fun getCanLoadMore(): Boolean = nextPageHandler.hasMore &&  remainingCount > 0

    val results: LiveData<Resource<Kismet>> = offset.switchMap { search ->
        repo.loadKismets(search)
    }

    fun setOffset(o : Int){

        // Only a new offset resets paging and triggers a load, so setting 5 twice loads once;
        // refresh always resets and sets the value.
        if (offset.value == null || o != offset.value) {
            nextPageHandler.reset()
            offset.value = o
        }
    }

    fun loadNextPage() {
        offset.value?.let {
            nextPageHandler.queryNextPage(it)
        }
    }

    fun refresh(o:Int = 0) {
            nextPageHandler.reset()
            offset.value = o
    }

    fun reload() {
        nextPageHandler.queryNextPage(offset.value?:0)
    }


    fun sendMessageRequest(userId: Long, msg: String): LiveData<ApiResponse<SentMessage>> {
        return repo.sendMessage(userId, msg)
    }

    fun sendSmile(userId: Long): Single<Profile> {
        return repo.sendSmile(userId)
    }

    fun discard(userId: Long): Observable<Any> {
        return repo.discard(userId)
    }

    fun saveState(profiles: List<Profile>?) {
        profiles ?: return
        // Copies remainingCount and the current offset onto the loaded Kismet before saving, so
        // the stored row is keyed by that offset. A null profiles argument or no loaded data skips
        // the save.
        results.value?.data?.let{
            it.count = remainingCount
            it.offset = offset.value
            repo.saveState(it)
        }
    }

}
