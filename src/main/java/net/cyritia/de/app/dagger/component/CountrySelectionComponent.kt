/*
 * Subcomponent created by ApplicationComponent.plus(CountrySelectionModule) that injects
 * CountrySelectionDialog, using the presenter built from that module's view and flag.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.CountrySelectionModule
import net.cyritia.de.app.view.dialog.countryselection.CountrySelectionDialog

@Subcomponent(
    modules = [CountrySelectionModule::class]
)
interface CountrySelectionComponent {

    fun inject(activity: CountrySelectionDialog)
}
