/*
 * Builds MatchProfileApiServiceImpl objects for Dagger's Factory interface. The factory holds
 * three providers. On each get call it draws one EmsApi, one ZendeskManager and one
 * MatchProfileMapper from them and hands them to newInstance. create wraps existing providers in a
 * new factory, and newInstance is the plain constructor call that get also ends in.
 */
package net.cyritia.de.features.matchprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.support.ZendeskManager;

public final class MatchProfileApiServiceImpl_Factory implements Factory<MatchProfileApiServiceImpl> {
  /**
   * Providers are queried on every get call, so whether dependencies are shared between instances
   * depends on how each provider is scoped.
   */
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<MatchProfileMapper> mapperProvider;

  public MatchProfileApiServiceImpl_Factory(Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<MatchProfileMapper> mapperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MatchProfileApiServiceImpl get() {
    return newInstance(emsApiProvider.get(), zendeskManagerProvider.get(), mapperProvider.get());
  }

  public static MatchProfileApiServiceImpl_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<MatchProfileMapper> mapperProvider) {
    return new MatchProfileApiServiceImpl_Factory(emsApiProvider, zendeskManagerProvider, mapperProvider);
  }

  public static MatchProfileApiServiceImpl newInstance(EmsApi emsApi,
      ZendeskManager zendeskManager, MatchProfileMapper mapper) {
    return new MatchProfileApiServiceImpl(emsApi, zendeskManager, mapper);
  }
}
