/*
 * Builds AppRatingDialog instances for Dagger from a Context and an AnalyticsFactory. On every
 * call, get() pulls a value from each provider and passes both to newInstance, so no dialog is
 * cached here. create only wraps the two providers.
 */
package net.cyritia.de.app.mvp.rating;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;

public final class AppRatingDialog_Factory implements Factory<AppRatingDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  public AppRatingDialog_Factory(
      Provider<Context> contextProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
  }

  @Override
  public AppRatingDialog get() {
    return newInstance(contextProvider.get(), analyticsFactoryProvider.get());
  }

  public static AppRatingDialog_Factory create(
      Provider<Context> contextProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider) {
    return new AppRatingDialog_Factory(contextProvider, analyticsFactoryProvider);
  }

  /**
   * Constructs the dialog directly, without going through providers.
   */
  public static AppRatingDialog newInstance(Context context, AnalyticsFactory analyticsFactory) {
    return new AppRatingDialog(context, analyticsFactory);
  }
}
