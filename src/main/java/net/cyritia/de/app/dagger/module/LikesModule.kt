/*
 * Builds the likes screen's presenter around a view that is passed in when the module is
 * constructed.
 */
package net.cyritia.de.app.dagger.module

import android.content.Context

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.likes.LikesRepository
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.networking.factory.EmsApi

@Module class LikesModule(private val view: LikesContract.View) {

    /**
     * The repository takes userDao from AppDatabase.getInstance(context) instead of an injected
     * AppDatabase, and the single interactor passed in here goes to both the repository and the
     * presenter.
     */
    @Provides
    fun providePresenter(context: Context,
                         interactor: LikesInteractor) = LikesPresenter(LikesRepository(
            AppDatabase.getInstance(context).userDao, interactor), view, interactor)

    @Provides
    fun provideInteractor(emsApi: EmsApi) = LikesInteractor(emsApi)

}
