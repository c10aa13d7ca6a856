package net.cyritia.de.app.persistance

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.computation
import io.reactivex.schedulers.Schedulers.io
import io.reactivex.schedulers.Schedulers.single

abstract class NetworkBoundResource<ResultType, RequestType> {

    private val diskObservable: Flowable<ResultType>
    private val networkObservable: Flowable<ResultType>

    init {
        // Deferred so abstract methods aren't called during construction, before subclass fields
        // are set.
        diskObservable = Flowable.defer { loadFromDb() }.subscribeOn(computation())
        // The response is saved first, then the database is reloaded. Subscribers get stored data,
        // not the raw response. Every resource saves and reloads on the one single() thread, so
        // lists sharing a table (likes and visitors) can't drop or replace rows in between.
        networkObservable = Flowable.defer {
            createCall()
                .subscribeOn(io())
                .observeOn(single())
                .doOnNext { response ->
                    processResponse(response)?.let { saveCallResult(it) }
                }
                .flatMap { loadFromDb() }
        }
    }

    protected abstract fun createCall(): Flowable<RequestType>
    protected abstract fun isNetworkConnected(): Boolean
    private fun processResponse(response: RequestType): RequestType { return response }
    protected abstract fun saveCallResult(request: RequestType)
    protected abstract fun loadFromDb(): Flowable<ResultType>


    /**
     * Connectivity is checked on each call, and results arrive on the main thread.
     */
    private fun execute(): Flowable<ResultType> {
        return if (isNetworkConnected()) networkObservable.observeOn(mainThread())
        else diskObservable.observeOn(mainThread())
    }

    fun asFlowable(): Flowable<ResultType> {
        return execute()
    }


}
