/*
 * Dagger factory for RegisterPresenter: each get builds a new presenter with the no-argument
 * constructor, then sets emsApi through the members injector's static helper, taking a fresh value
 * from the provider.
 */
package net.cyritia.de.app.mvp.registration.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public RegisterPresenter_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = newInstance();
    // Injection must follow construction because emsApi is a field, not a constructor argument.
    RegisterPresenter_MembersInjector.injectEmsApi(instance, emsApiProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<EmsApi> emsApiProvider) {
    return new RegisterPresenter_Factory(emsApiProvider);
  }

  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
