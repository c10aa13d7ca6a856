/*
 * Base fragment that runs Dagger injection in onAttach, before the superclass call, so
 * viewModelFactory is set before any view model is created. injectViewModels then builds a lazy
 * ViewModel scoped to this fragment's store and made by the injected factory.
 */
package com.spark.common

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base Fragment class that injects members for Dagger
 */
abstract class InjectingFragment(layoutId: Int) : Fragment(layoutId) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    open protected fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    protected inline fun <reified T : ViewModel> injectViewModels() = createViewModelLazy(
        T::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
}
