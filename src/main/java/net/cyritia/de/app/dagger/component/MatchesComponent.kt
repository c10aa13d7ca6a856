/*
 * Subcomponent from ApplicationComponent.plus(MatchesModule) that injects MatchesFragment and also
 * the @Inject members of MatchesPresenter, so the presenter is filled after construction.
 */
package net.cyritia.de.app.dagger.component

import dagger.Subcomponent
import net.cyritia.de.app.dagger.module.MatchesModule
import net.cyritia.de.app.mvp.matches.MatchesFragment
import net.cyritia.de.app.mvp.matches.MatchesPresenter

@Subcomponent(
    modules = [MatchesModule::class]
)
interface MatchesComponent {

    fun inject(fragment: MatchesFragment)

    fun inject(matchesPresenter: MatchesPresenter)
}
