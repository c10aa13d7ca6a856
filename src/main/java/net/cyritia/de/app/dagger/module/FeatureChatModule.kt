/*
 * Module that supplies the app's implementations of the chat component's interfaces to the inbox
 * and chat injectors in AndroidBindingModule. Every provider is unscoped, so each injection gets a
 * new localization manager, navigation manager, error callback and config. The navigation manager
 * and the analytics binding still reuse singletons from the root graph.
 */
package net.cyritia.de.app.dagger.module

import com.spark.common.managers.FirebaseRemoteConfigManager
import dagger.Module
import dagger.Provides
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.features.inbox.InboxErrorCallbackImpl
import net.cyritia.de.features.inbox.InboxLocalizationManagerImpl
import net.cyritia.de.features.inbox.InboxNavigationManagerImpl
import net.elteria.component.android.chat.inbox.model.InboxConfig
import net.elteria.component.android.chat.inbox.view.InboxErrorCallback
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager
import net.elteria.component.android.chat.utils.InboxLocalizationManager
import net.elteria.component.android.chat.utils.InboxNavigationManager

@Module
class FeatureChatModule {

    @Provides
    fun provideInboxLocalizationManager(): InboxLocalizationManager {
        return InboxLocalizationManagerImpl()
    }

    @Provides
    fun provideInboxNavigationManager(firebaseRemoteConfigManager: FirebaseRemoteConfigManager): InboxNavigationManager {
        return InboxNavigationManagerImpl(firebaseRemoteConfigManager)
    }

    @Provides
    fun provideInboxErrorCallback(): InboxErrorCallback {
        return InboxErrorCallbackImpl()
    }

    @Provides
    fun provideInboxConfig(): InboxConfig {
        // Fixed inbox feature flags: gold membership, blocked users and the premium badge are on,
        // and profile back navigation is off.
        return InboxConfig(
            isGoldMembershipAvailable = true,
            isBlockedUsersFeatureEnabled = true,
            isPremiumBadgeVisible = true,
            isProfileBackNavigationEnabled = false,
        )
    }

    @Provides
    fun provideAnalyticsManager(analyticsFactory: AnalyticsFactory): FeatureChatAnalyticsManager {
        // Returns the singleton AnalyticsFactory itself, which therefore must implement
        // FeatureChatAnalyticsManager. Chat analytics go through the same instance as the rest of
        // the app.
        return analyticsFactory
    }
}
