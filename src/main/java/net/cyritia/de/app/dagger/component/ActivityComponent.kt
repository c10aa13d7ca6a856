/*
 * Subcomponent opened through ApplicationComponent.plus(ActivityModule) that injects
 * NavigationActivity, with access to the activity-named Context that ActivityModule holds.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.ActivityModule
import net.cyritia.de.app.mvp.navigation.view.NavigationActivity

@Subcomponent(
    modules = [ActivityModule::class]
)
interface ActivityComponent {

    fun inject(activity: NavigationActivity)
}
