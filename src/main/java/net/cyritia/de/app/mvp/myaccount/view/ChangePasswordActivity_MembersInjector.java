/*
 * Fills the injected EmsApi field of ChangePasswordActivity from a Dagger provider, taking one
 * instance per injectMembers call. The static injectEmsApi assigns the package-visible field
 * directly, and create is a static factory for the injector.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<EmsApi> emsApiProvider;

  public ChangePasswordActivity_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<EmsApi> emsApiProvider) {
    return new ChangePasswordActivity_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(ChangePasswordActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }
}
