/*
 * Lazily gives each Activity or Fragment its own CountingIdlingResource, cached in a weak-keyed
 * map so an entry can go once its owner is collected.
 */
package de.drateno.android.common.idling

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.test.espresso.idling.CountingIdlingResource
import java.util.WeakHashMap

private val ownersAndIdlingResources = WeakHashMap<Any, CountingIdlingResource>()

/**
 * On a miss, creates a resource named by the owner's toString and stores it, so later calls return
 * the same one.
 */
private val Any.idlingResourceInternal get() =
    ownersAndIdlingResources[this] ?:
    CountingIdlingResource(this.toString()).also { ownersAndIdlingResources[this] = it }

val Activity.idlingResource: CountingIdlingResource get() =
    idlingResourceInternal

val Fragment.idlingResource: CountingIdlingResource get() =
    idlingResourceInternal
