/*
 * Wraps Single, Observable and Completable so a CountingIdlingResource counts each subscription as
 * pending work: increment on subscribe, decrement in doFinally, which runs on success, error or
 * dispose.
 */
package de.drateno.android.common.extensions.reactivex

import androidx.test.espresso.idling.CountingIdlingResource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each subscription counts separately, so subscribing twice holds the counter at 2 until both end.
 */
fun <T> Single<T>.withIdlingResource(idlingResource: CountingIdlingResource) =
    this.doOnSubscribe { idlingResource.increment() }
        .doFinally { idlingResource.decrement() }

fun <T> Observable<T>.withIdlingResource(idlingResource: CountingIdlingResource) =
    this.doOnSubscribe { idlingResource.increment() }
        .doFinally { idlingResource.decrement() }

fun Completable.withIdlingResource(idlingResource: CountingIdlingResource) =
    this.doOnSubscribe { idlingResource.increment() }
        .doFinally { idlingResource.decrement() }
