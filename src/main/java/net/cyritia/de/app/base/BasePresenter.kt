/*
 * Base for presenters that hold their view weakly and collect Rx subscriptions in one lazily built
 * CompositeDisposable. onCreate injects dependencies from the application component and then
 * stores the view. onDestroy drops the view and clears the subscriptions. Progress helpers called
 * before onCreate, after onDestroy or once the view is collected find no view and do nothing.
 */
package net.cyritia.de.app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent

abstract class BasePresenter<V : BaseView> {
    var compositeDisposable: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }
    private var viewRef: WeakReference<V>? = null

    open val view: V?
        get() = viewRef?.get()

    val isViewAttached: Boolean
        get() = viewRef?.get() != null

    protected fun addSubscription(vararg disposables: Disposable) {
        disposables.forEach { compositeDisposable.value.add(it) }
    }

    protected fun unSubscribe() {
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // onCreate can add new ones.
        compositeDisposable.value.clear()
    }

    open fun onCreate(view: V) {
        attachView(view)
    }

    fun onDestroy() {
        detachView()
        unSubscribe()
    }

    protected fun showProgress() {
        viewRef?.get()?.showProgress()
    }

    protected fun hideProgress() {
        viewRef?.get()?.hideProgress()
    }

    private fun attachView(view: V) {
        val applicationComponent = BaseApplication.getInstance().getApplicationComponent()
        injectDependencies(applicationComponent)
        viewRef = WeakReference(view)
    }

    private fun detachView() {
        viewRef?.clear()
    }

    abstract fun injectDependencies(applicationComponent: ApplicationComponent)
}
