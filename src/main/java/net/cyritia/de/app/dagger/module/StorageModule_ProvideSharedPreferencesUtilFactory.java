/*
 * Supplies a SharedPreferencesUtil by giving StorageModule.provideSharedPreferencesUtil a Context
 * taken from its provider. create builds the factory. get resolves the Context each time and
 * forwards it through the static provideSharedPreferencesUtil, which throws on a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class StorageModule_ProvideSharedPreferencesUtilFactory implements Factory<SharedPreferencesUtil> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesUtilFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtil get() {
    // Nothing is cached here, so each call resolves the Context afresh and asks the module for the
    // utility again.
    return provideSharedPreferencesUtil(module, contextProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesUtilFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSharedPreferencesUtilFactory(module, contextProvider);
  }

  public static SharedPreferencesUtil provideSharedPreferencesUtil(StorageModule instance,
      Context context) {
    // A null return from the module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesUtil(context));
  }
}
