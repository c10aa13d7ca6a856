/*
 * Builds the chat feature's FeatureChatAnalyticsManager by passing an AnalyticsFactory from its
 * provider to FeatureChatModule.provideAnalyticsManager. The constructor and create only store the
 * module and provider, and the work happens in get(), which defers to the static
 * provideAnalyticsManager.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;

public final class FeatureChatModule_ProvideAnalyticsManagerFactory implements Factory<FeatureChatAnalyticsManager> {
  private final FeatureChatModule module;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public FeatureChatModule_ProvideAnalyticsManagerFactory(FeatureChatModule module,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.module = module;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public FeatureChatAnalyticsManager get() {
    return provideAnalyticsManager(module, analyticsFactoryProvider.get());
  }

  public static FeatureChatModule_ProvideAnalyticsManagerFactory create(FeatureChatModule module,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new FeatureChatModule_ProvideAnalyticsManagerFactory(module, analyticsFactoryProvider);
  }

  public static FeatureChatAnalyticsManager provideAnalyticsManager(FeatureChatModule instance,
      AnalyticsFactory analyticsFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(analyticsFactory));
  }
}
