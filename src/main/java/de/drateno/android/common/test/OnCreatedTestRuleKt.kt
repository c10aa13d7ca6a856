@file:JvmName("OnCreatedTestRuleKt")

package de.drateno.android.common.test

import android.app.Activity

/**
 * The reified type lets callers write onCreatedTestRule<A> { ... } without passing a Class.
 */
inline fun <reified A : Activity> onCreatedTestRule(noinline onCreated: (A) -> Unit) =
        OnCreatedTestRule(A::class.java, onCreated)
