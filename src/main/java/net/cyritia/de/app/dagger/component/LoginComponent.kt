/*
 * Subcomponent from ApplicationComponent.plus(LoginModule) that injects LoginFragment;
 * LoginActivity itself is injected by the root component.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.LoginModule
import net.cyritia.de.app.mvp.login.view.LoginFragment

@Subcomponent(
    modules = [LoginModule::class]
)
interface LoginComponent {

    fun inject(loginFragment: LoginFragment)
}
