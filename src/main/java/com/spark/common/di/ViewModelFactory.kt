/*
 * Creates view models by class from an injected map of Providers, calling the Provider again on
 * every create.
 */
package com.spark.common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the view models a component binds into its map with @ViewModelKey.
 */
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class that has no binding throws IllegalArgumentException instead of returning null.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("unknown view model class $modelClass")
        return creator.get() as T
    }
}
