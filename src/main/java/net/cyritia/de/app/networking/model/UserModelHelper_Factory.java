/*
 * Dagger factory for UserModelHelper. Each get() resolves the SharedPreferencesUtil and Gson
 * providers and constructs a new helper. create wraps the providers, and newInstance builds from
 * values already resolved.
 */
package net.cyritia.de.app.networking.model;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class UserModelHelper_Factory implements Factory<UserModelHelper> {
  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  private final Provider<Gson> gsonProvider;

  public UserModelHelper_Factory(Provider<SharedPreferencesUtil> preferencesUtilProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserModelHelper get() {
    // Preferences are resolved before Gson, in the constructor's parameter order.
    return newInstance(preferencesUtilProvider.get(), gsonProvider.get());
  }

  public static UserModelHelper_Factory create(
      Provider<SharedPreferencesUtil> preferencesUtilProvider, Provider<Gson> gsonProvider) {
    return new UserModelHelper_Factory(preferencesUtilProvider, gsonProvider);
  }

  public static UserModelHelper newInstance(SharedPreferencesUtil preferencesUtil, Gson gson) {
    return new UserModelHelper(preferencesUtil, gson);
  }
}
