/*
 * Builds PreRegisterPresenter objects for Dagger from an API client and shared preferences. The
 * get method takes one value from each provider and passes them to newInstance, which can reach
 * the presenter's package-private constructor because it is in the same package. Each get returns
 * a new presenter, so the selected setup list is never shared between presenters built here.
 */
package net.cyritia.de.app.mvp.preregistration.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class PreRegisterPresenter_Factory implements Factory<PreRegisterPresenter> {
  private final Provider<EmsApi> domainServiceProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public PreRegisterPresenter_Factory(
      Provider<EmsApi> domainServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    this.domainServiceProvider = domainServiceProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public PreRegisterPresenter get() {
    return newInstance(domainServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static PreRegisterPresenter_Factory create(
      Provider<EmsApi> domainServiceProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    return new PreRegisterPresenter_Factory(domainServiceProvider, sharedPreferencesUtilProvider);
  }

  public static PreRegisterPresenter newInstance(
      EmsApi domainService, SharedPreferencesUtil sharedPreferencesUtil) {
    return new PreRegisterPresenter(domainService, sharedPreferencesUtil);
  }
}
