/*
 * Maps the photo-upload and photowall interfaces onto their concrete classes for Dagger. As in the
 * match-profile module, every method is an abstract @Binds with exactly one parameter, so no code
 * here runs at injection time. Dagger substitutes the parameter's binding wherever the return type
 * is requested, and each implementation needs a binding of its own elsewhere in the graph.
 */
package net.cyritia.de.app.dagger.module

import dagger.Binds
import dagger.Module

import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.mvp.photoupload.PhotoUploadApiServiceImpl
import net.cyritia.de.features.photoupload.PhotoUploadLocalizationImpl
import net.cyritia.de.features.photoupload.PhotowallNavigationManagerImpl
import net.cyritia.de.features.photoupload.PhotowallRemoteConfigImpl
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager
import net.elteria.component.android.photoupload.manager.PhotowallRemoteConfigManager
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadApiService
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepository
import net.elteria.component.android.photoupload.photowall.domain.PhotoUploadRepositoryImpl
import net.elteria.component.android.photoupload.utils.FeaturePhotoUploadAnalyticsManager
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager

@Module
abstract class FeaturePhotoUploadModule {

    @Binds
    abstract fun providePhotoUploadApiService(
        photoUploadApiServiceImpl: PhotoUploadApiServiceImpl
    ): PhotoUploadApiService

    /**
     * No scope annotation here, so sharing of the repository follows whatever scope
     * PhotoUploadRepositoryImpl's own binding carries.
     */
    @Binds
    abstract fun bindPhotoUploadRepository(
        photoUploadRepositoryImpl: PhotoUploadRepositoryImpl
    ): PhotoUploadRepository

    @Binds
    abstract fun providePhotowallNavigationManager(
        photowallNavigationManager: PhotowallNavigationManagerImpl
    ): PhotowallNavigationManager

    /**
     * Requesting FeaturePhotoUploadAnalyticsManager yields the AnalyticsFactory binding, which
     * compiles only while AnalyticsFactory implements that interface.
     */
    @Binds
    abstract fun provideFeaturePhotoUploadAnalyticsManager(
        analyticsFactory: AnalyticsFactory
    ): FeaturePhotoUploadAnalyticsManager

    @Binds
    abstract fun providePhotoUploadLocalizationManager(
        photoUploadLocalizationImpl: PhotoUploadLocalizationImpl
    ): PhotoUploadLocalizationManager

    @Binds
    abstract fun providePhotowallRemoteConfig(
        photowallRemoteConfigImpl: PhotowallRemoteConfigImpl
    ): PhotowallRemoteConfigManager

}
