/*
 * Dagger members injector that assigns RegisterPresenter's package-private emsApi field.
 * injectMembers takes a value from the provider on each call. The static injectEmsApi is also used
 * by the factory, so both paths set the field the same way.
 */
package net.cyritia.de.app.mvp.registration.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public RegisterPresenter_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<EmsApi> emsApiProvider) {
    return new RegisterPresenter_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(RegisterPresenter instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }
}
