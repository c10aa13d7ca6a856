/*
 * Dagger factory that builds a new DeeplinkNavigator on each get(), passing a Context taken from
 * the provider at that moment. create wraps the provider, and newInstance builds a navigator
 * directly from a given Context.
 */
package net.cyritia.de.app.mvp.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkNavigator_Factory implements Factory<DeeplinkNavigator> {
  private final Provider<Context> contextProvider;

  public DeeplinkNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static DeeplinkNavigator_Factory create(Provider<Context> contextProvider) {
    return new DeeplinkNavigator_Factory(contextProvider);
  }

  public static DeeplinkNavigator newInstance(Context context) {
    return new DeeplinkNavigator(context);
  }
}
