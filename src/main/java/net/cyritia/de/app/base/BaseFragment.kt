package net.cyritia.de.app.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent

/**
 * A fragment that gets its dependencies from the application component when it is attached.
 * update() refreshes what it shows; by default there is nothing to refresh.
 */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(BaseApplication.getInstance().applicationComponent)
    }

    open fun update() {}

    protected abstract fun injectDependencies(applicationComponent: ApplicationComponent)
}
