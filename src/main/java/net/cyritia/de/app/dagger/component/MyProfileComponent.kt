/*
 * Subcomponent from ApplicationComponent.plus(MyProfileModule) that members-injects
 * MyProfilePresenter and MyProfileFragment, each call filling only the @Inject members declared
 * for that type.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.MyProfileModule
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter
import net.cyritia.de.app.mvp.profile.view.MyProfileFragment

@Subcomponent(
    modules = [MyProfileModule::class]
)
interface MyProfileComponent {

    fun inject(presenter: MyProfilePresenter)

    fun inject(fragment: MyProfileFragment)
}
