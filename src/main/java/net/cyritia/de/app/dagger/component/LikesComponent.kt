/*
 * Subcomponent from ApplicationComponent.plus(LikesModule) that injects both LikesFragment and
 * LikesShowAllActivity from LikesModule bindings plus the root bindings.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.LikesModule
import net.cyritia.de.app.mvp.likes.view.LikesFragment
import net.cyritia.de.app.mvp.likes.view.LikesShowAllActivity

@Subcomponent(
    modules = [LikesModule::class]
)
interface LikesComponent {

    fun inject(fragment: LikesFragment)

    fun inject(fragment: LikesShowAllActivity)
}
