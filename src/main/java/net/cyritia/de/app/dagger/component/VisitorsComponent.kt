/*
 * Subcomponent from ApplicationComponent.plus(VisitorsModule) whose one inject method fills
 * VisitorsFragment from that module and the root bindings.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.VisitorsModule
import net.cyritia.de.app.mvp.visitors.view.VisitorsFragment

@Subcomponent(
    modules = [VisitorsModule::class]
)
interface VisitorsComponent {

    fun inject(fragment: VisitorsFragment)
}
