/*
 * Binds the match-profile feature's interfaces to their concrete classes so Dagger can satisfy
 * requests for the interfaces. Every method is an abstract @Binds with one parameter, so the
 * module never creates anything itself. Each request for a return type is handed to the graph's
 * binding for the parameter type, and the abstract class is never instantiated.
 */
package net.cyritia.de.app.dagger.module

import dagger.Binds
import dagger.Module

import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.features.matchprofile.MatchProfileApiServiceImpl
import net.cyritia.de.features.matchprofile.MatchProfileLocalizationManagerImpl
import net.cyritia.de.features.matchprofile.MatchProfileNavigationManagerImpl
import net.cyritia.de.features.matchprofile.MatchProfileRemoteConfigImpl
import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager
import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileApiService
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepository
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepositoryImpl

@Module
abstract class FeatureMatchProfileModule {

    /**
     * Dagger accepts this only because AnalyticsFactory is a subtype of
     * FeatureMatchProfileAnalyticsManager; the same factory type also backs the photo-upload
     * analytics interface in FeaturePhotoUploadModule.
     */
    @Binds
    abstract fun provideFeaturePhotoUploadAnalyticsManager(
        analyticsFactory: AnalyticsFactory
    ): FeatureMatchProfileAnalyticsManager

    @Binds
    abstract fun provideMatchProfileApiService(
        matchProfileApiService: MatchProfileApiServiceImpl
    ): MatchProfileApiService

    /**
     * No scope is declared on this binding, so whether callers share one repository depends on how
     * MatchProfileRepositoryImpl itself is bound.
     */
    @Binds
    abstract fun bindMatchProfileRepository(
        repository: MatchProfileRepositoryImpl
    ): MatchProfileRepository

    @Binds
    abstract fun provideMatchProfileNavigationManager(
        matchProfileNavigationManagerImpl: MatchProfileNavigationManagerImpl
    ): MatchProfileNavigationManager

    @Binds
    abstract fun provideMatchProfileLocalizationManager(
        matchProfileLocalizationManagerImpl: MatchProfileLocalizationManagerImpl
    ): MatchProfileLocalizationManager

    @Binds
    abstract fun provideMatchProfileRemoteConfig(
        matchProfileRemoteConfigImpl: MatchProfileRemoteConfigImpl
    ): MatchProfileRemoteConfigManager

}
