/*
 * Creates MembershipPresenter objects: get builds a new presenter with the no-argument
 * constructor, then sets emsApi from the provider. Each get call therefore returns a separate
 * instance.
 */
package net.cyritia.de.app.mvp.membership.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class MembershipPresenter_Factory implements Factory<MembershipPresenter> {
  private final Provider<EmsApi> emsApiProvider;

  public MembershipPresenter_Factory(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public MembershipPresenter get() {
    MembershipPresenter instance = newInstance();
    MembershipPresenter_MembersInjector.injectEmsApi(instance, emsApiProvider.get());
    return instance;
  }

  public static MembershipPresenter_Factory create(Provider<EmsApi> emsApiProvider) {
    return new MembershipPresenter_Factory(emsApiProvider);
  }

  /**
   * Returns a presenter with emsApi still unset; it must be injected before requestMembershipData
   * is called.
   */
  public static MembershipPresenter newInstance() {
    return new MembershipPresenter();
  }
}
