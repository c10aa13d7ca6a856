/*
 * Module that turns app-level helpers into injectable data objects: the user model, the config and
 * request helpers, the user wrappers and the formatters. Only the two wrappers are @Singleton; the
 * other providers repeat their factory call on every injection.
 */
package net.cyritia.de.app.dagger.module

import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.model.UserBehavior
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.HeightFormatter
import net.cyritia.de.features.imaging.ImageHelper

@Module
class DataModule {

    @Provides
    fun provideUserModel(userModelHelper: UserModelHelper): UserModel {
        return userModelHelper.get()
    }

    @Provides
    fun provideConfigDataHelper(): ConfigDataHelper {
        return ConfigDataHelper.getInstance()
    }

    @Provides
    fun provideRequestModelHelper(): RequestModelHelper {
        return RequestModelHelper.fetch()
    }

    /**
     * Scoped, so toAppUser() runs only on the first request and every later injection shares that
     * wrapper instead of converting the current UserModel again.
     */
    @Singleton
    @Provides
    fun provideUserWrapper(userModel: UserModel) = UserWrapper(userModel.toAppUser())

    @Singleton
    @Provides
    fun provideUserBehaviorWrapper() = UserBehaviorWrapper(UserBehavior(null))

    @Provides
    fun provideImageHelper() = ImageHelper(BaseApplication.getUrl())


    /**
     * The formatter's locale comes from localeEms of the RequestModelHelper fetched for that same
     * injection.
     */
    @Provides
    fun provideHeightFormatter(requestModelHelper: RequestModelHelper) = HeightFormatter(requestModelHelper.localeEms)
}
