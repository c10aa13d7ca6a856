/*
 * Wires the matches screen as a chain: EmsApi feeds MatchesInteractor, which together with the
 * database's profileDao forms MatchesRepository, which together with UserModelHelper builds
 * MatchesPresenter.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.matches.MatchesInteractor
import net.cyritia.de.app.mvp.matches.MatchesPresenter
import net.cyritia.de.app.mvp.matches.MatchesRepository
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper

@Module class MatchesModule() {

    @Provides
    fun providePresenter(matchesRepository: MatchesRepository,
                         userModelHelper: UserModelHelper) = MatchesPresenter(matchesRepository,
            userModelHelper)

    @Provides
    fun provideInteractor(emsApi: EmsApi) = MatchesInteractor(emsApi)

    /**
     * None of these providers is scoped, so every presenter request builds a fresh repository and
     * interactor.
     */
    @Provides
    fun provideMatchesRepository(appDatabase: AppDatabase,
                                 matchesInteractor: MatchesInteractor) = MatchesRepository(
            appDatabase.profileDao, matchesInteractor)

}
