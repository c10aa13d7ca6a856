/*
 * Fills GcmManager's package-private emsApi field from a provider. injectMembers fetches a value
 * through the provider on each call and delegates to the static injectEmsApi, which a component
 * can also call directly.
 */
package net.cyritia.de.app.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class GcmManager_MembersInjector implements MembersInjector<GcmManager> {
  private final Provider<EmsApi> emsApiProvider;

  public GcmManager_MembersInjector(Provider<EmsApi> emsApiProvider) {
    this.emsApiProvider = emsApiProvider;
  }

  public static MembersInjector<GcmManager> create(Provider<EmsApi> emsApiProvider) {
    return new GcmManager_MembersInjector(emsApiProvider);
  }

  @Override
  public void injectMembers(GcmManager instance) {
    injectEmsApi(instance, emsApiProvider.get());
  }

  public static void injectEmsApi(GcmManager instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }
}
