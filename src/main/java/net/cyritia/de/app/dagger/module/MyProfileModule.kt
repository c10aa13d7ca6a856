/*
 * Provides the own-profile presenter and interactor as two independent, unscoped objects; the
 * presenter is built with no arguments, so nothing here connects it to the interactor.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl
import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.UserModelHelper

@Module
class MyProfileModule() {

    @Provides
    fun provideMyProfilePresenter() =
            MyProfilePresenter()

    @Provides
    fun provideMyProfileInteractor(emsApi: EmsApi,
                                   userModelHelper: UserModelHelper) =
            MyProfileInteractorImpl(emsApi, userModelHelper)

}
