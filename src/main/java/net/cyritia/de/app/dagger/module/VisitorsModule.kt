/*
 * Assembles the visitors screen: EmsApi feeds VisitorsInteractor, which with the database's
 * userDao forms VisitorsRepository, and the presenter joins that repository with the view given at
 * construction.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsContract
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor
import net.cyritia.de.app.networking.factory.EmsApi

@Module
@Suppress("unused")
class VisitorsModule(private val view: VisitorsContract.View) {
  @Provides
  fun providePresenter(visitorsRepository: VisitorsRepository) =
      VisitorsPresenter(visitorsRepository, view)

  /**
   * Unscoped, so every presenter request also creates a new repository and interactor.
   */
  @Provides
  fun provideVisitorsRepository(appDatabase: AppDatabase,
                                visitorsInteractor: VisitorsInteractor) =
      VisitorsRepository(appDatabase.userDao, visitorsInteractor)

  @Provides fun provideVisitorsInteractor(emsApi: EmsApi) =
            VisitorsInteractor(emsApi)

}
