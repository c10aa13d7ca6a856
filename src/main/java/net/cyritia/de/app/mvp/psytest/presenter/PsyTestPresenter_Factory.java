/*
 * Builds PsyTestPresenter objects from three providers: an EmsApi, a SharedPreferencesUtil and a
 * UserModelHelper. get() asks each provider for a value on every call, so each call makes a new
 * presenter. create only wraps the providers, and newInstance calls the package-private
 * constructor directly with values the caller already has.
 */
package net.cyritia.de.app.mvp.psytest.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class PsyTestPresenter_Factory implements Factory<PsyTestPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public PsyTestPresenter_Factory(
      Provider<EmsApi> emsApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  /**
   * Each call makes a new presenter from the providers' current values.
   */
  @Override
  public PsyTestPresenter get() {
    return newInstance(
        emsApiProvider.get(),
        sharedPreferencesUtilProvider.get(),
        userModelHelperProvider.get());
  }

  public static PsyTestPresenter_Factory create(
      Provider<EmsApi> emsApiProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new PsyTestPresenter_Factory(emsApiProvider, sharedPreferencesUtilProvider, userModelHelperProvider);
  }

  /**
   * Needs no providers; the arguments are passed as they are.
   */
  public static PsyTestPresenter newInstance(
      EmsApi emsApi,
      SharedPreferencesUtil sharedPreferencesUtil,
      UserModelHelper userModelHelper) {
    return new PsyTestPresenter(emsApi, sharedPreferencesUtil, userModelHelper);
  }
}
