/*
 * Base for dialog fragments that need injected dependencies: onCreate runs the normal fragment
 * setup first and then passes the application's component to the subclass's injectDependencies.
 */
package net.cyritia.de.app.view.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent

abstract class BaseDialog : DialogFragment() {

    abstract fun injectDependencies(applicationComponent: ApplicationComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies(BaseApplication.getInstance().getApplicationComponent())
    }
}
