/*
 * Subcomponent opened through ApplicationComponent.plus(IcebreakersModule) whose single inject
 * method fills IcebreakerActivity from that module and the root bindings.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.IcebreakersModule
import net.cyritia.de.features.icebreaker.view.IcebreakerActivity

@Subcomponent(
    modules = [IcebreakersModule::class]
)
interface IcebreakersComponent {

    fun inject(activity: IcebreakerActivity)
}
