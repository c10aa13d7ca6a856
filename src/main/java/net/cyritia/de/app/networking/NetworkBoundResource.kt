package net.cyritia.de.app.networking

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.Executors
import net.cyritia.de.app.vo.Resource
import net.elteria.component.android.network.calladapters.ApiEmptyResponse
import net.elteria.component.android.network.calladapters.ApiErrorResponse
import net.elteria.component.android.network.calladapters.ApiResponse
import net.elteria.component.android.network.calladapters.ApiSuccessResponse

// ResultType: Type for the Resource data
// RequestType: Type for the API response
abstract class NetworkBoundResource<ResultType, RequestType> {

    private val result = MediatorLiveData<Resource<ResultType>>()

    private companion object {
        private val diskIO = Executors.newSingleThreadExecutor()
    }

    /**
     * Runs in the constructor, before subclass properties are initialized.
     */
    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        // Only the first database value goes to shouldFetch. Removing the source first lets it be
        // re-added with another observer, which MediatorLiveData would otherwise reject.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                // Later database changes are forwarded as success with code 200.
                result.addSource(dbSource) { newData ->
                    setValue(Resource.success(newData, 200))
                }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        // Skips values equal to the current one to avoid repeat emissions.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    // Fetch from network when network response is success with displaying
    // the current cache data to user
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // Cached data is shown as loading while the request runs.
        result.addSource(dbSource) { newData ->
            setValue(Resource.loading(newData))
        }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> {
                    // saveCallResult must run off the main thread; successes share one
                    // executor.
                    diskIO.execute {
                        saveCallResult(processResponse(response))
                        // addSource needs the main thread, and reloading after the save picks up
                        // the stored data.
                        Handler(Looper.getMainLooper()).post {
                            result.addSource(loadFromDb()) { newData ->
                                setValue(Resource.success(newData, 200))
                            }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    // There is no body to save, so the cache is reloaded and reported with code
                    // 204.
                    Handler(Looper.getMainLooper()).post {
                        result.addSource(loadFromDb()) { newData ->
                            setValue(Resource.success(newData, 204))
                        }
                    }
                }
                is ApiErrorResponse -> {
                    onFetchFailed()
                    // Keeps serving cached data alongside the error message and HTTP code.
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.error(response.errorMessage, newData, response.code))
                    }
                }
            }
        }
    }

    protected open fun onFetchFailed() {}

    // Called to save the result of the API response into the database.
    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected open fun processResponse(response: ApiSuccessResponse<RequestType>) = response.body

    // Called with the data in the database to decide whether to fetch
    // fresh data from the network.
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database.
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    // Returns a LiveData object that represents the resource
    fun asLiveData(): LiveData<Resource<ResultType>> = result
}
