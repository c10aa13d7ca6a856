/*
 * Builds EasterEggDialog instances for dependency injection. get pulls a fresh context and EmsApi
 * from the stored providers on each call and passes them to newInstance, which calls the injected
 * constructor. create only wraps the two providers in a new factory.
 */
package net.cyritia.de.app.view.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class EasterEggDialog_Factory implements Factory<EasterEggDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<EmsApi> serviceProvider;

  public EasterEggDialog_Factory(Provider<Context> contextProvider,
      Provider<EmsApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EasterEggDialog get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static EasterEggDialog_Factory create(Provider<Context> contextProvider,
      Provider<EmsApi> serviceProvider) {
    return new EasterEggDialog_Factory(contextProvider, serviceProvider);
  }

  public static EasterEggDialog newInstance(Context context, EmsApi service) {
    return new EasterEggDialog(context, service);
  }
}
