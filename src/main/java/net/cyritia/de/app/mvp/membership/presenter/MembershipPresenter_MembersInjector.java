/*
 * Sets the emsApi field of an existing MembershipPresenter. injectMembers takes the value from the
 * stored provider, and the static injectEmsApi assigns a given value directly; the factory also
 * calls it.
 */
package net.cyritia.de.app.mvp.membership.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class MembershipPresenter_MembersInjector implements MembersInjector<MembershipPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public MembershipPresenter_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<MembershipPresenter> create(Provider<EmsApi> emsApiProvider) {
    return new MembershipPresenter_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(MembershipPresenter instance) {
    // Asks the provider for a value on every call, then assigns it.
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(MembershipPresenter instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }
}
