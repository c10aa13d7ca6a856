/*
 * Subcomponent with StorageModule as its own module that injects the login and splash screens,
 * three presenters, the filter page, the paywall and the age picker. StorageModule is also listed
 * on ApplicationComponent. Five of these eight targets also have inject methods there, so the same
 * classes can be filled from either graph.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.StorageModule
import net.cyritia.de.app.mvp.login.view.LoginActivity
import net.cyritia.de.app.mvp.login.view.SplashActivity
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import net.cyritia.de.app.mvp.paywall.PaywallActivity
import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter
import net.cyritia.de.app.util.AgePickerDialog

@Subcomponent(
    modules = [StorageModule::class]
)
interface StorageComponent {

    fun inject(activity: LoginActivity)

    fun inject(activity: SplashActivity)

    fun inject(navigationPresenter: NavigationPresenter)

    fun inject(presenter: OpenSearchPresenter)

    fun inject(activity: FilterPageActivity)

    fun inject(activity: PaywallActivity)

    fun inject(presenter: PsyTestPresenter)

    fun inject(dialog: AgePickerDialog)
}
