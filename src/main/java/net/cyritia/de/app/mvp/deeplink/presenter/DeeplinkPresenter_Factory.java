/*
 * Dagger factory that creates a fresh DeeplinkPresenter from the provided EmsApi on each get().
 * newInstance calls the injected constructor directly, and create wraps the provider.
 */
package net.cyritia.de.app.mvp.deeplink.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class DeeplinkPresenter_Factory implements Factory<DeeplinkPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public DeeplinkPresenter_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public DeeplinkPresenter get() {
    return newInstance(emsApiProvider.get());
  }

  public static DeeplinkPresenter_Factory create(Provider<EmsApi> emsApiProvider) {
    return new DeeplinkPresenter_Factory(emsApiProvider);
  }

  /**
   * Each call yields a separate presenter, so no pending call or view is shared between instances.
   */
  public static DeeplinkPresenter newInstance(EmsApi emsApi) {
    return new DeeplinkPresenter(emsApi);
  }
}
