/*
 * Hands out RxJava schedulers through open methods, so a subclass can override each one, for
 * example to return a test scheduler.
 */
package com.spark.arch.rxjava

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Enable Schedulers injection for rxjava
 */
open class SchedulerProvider {
    open fun io(): Scheduler = Schedulers.io()
    open fun computation(): Scheduler = Schedulers.computation()
    open fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
