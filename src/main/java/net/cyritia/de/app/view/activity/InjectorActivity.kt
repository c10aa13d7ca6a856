package net.cyritia.de.app.view.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.spark.common.BaseActivity
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent

/**
 * An activity that gets its dependencies from the application component before it is created.
 * It has no toolbar unless it names one.
 */
abstract class InjectorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies(BaseApplication.getInstance().applicationComponent)
        super.onCreate(savedInstanceState)
    }

    override fun getToolbar(): Toolbar? = null

    protected abstract fun injectDependencies(component: ApplicationComponent?)
}
