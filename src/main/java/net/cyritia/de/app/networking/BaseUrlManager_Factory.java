/*
 * Dagger factory for BaseUrlManager. Each get() resolves the RequestModelHelper provider and
 * builds a new manager, with no caching at this level.
 */
package net.cyritia.de.app.networking;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;

public final class BaseUrlManager_Factory implements Factory<BaseUrlManager> {
  private final Provider<RequestModelHelper> requestModelHelperProvider;

  public BaseUrlManager_Factory(Provider<RequestModelHelper> requestModelHelperProvider) {
    this.requestModelHelperProvider = requestModelHelperProvider;
  }

  @Override
  public BaseUrlManager get() {
    return newInstance(requestModelHelperProvider.get());
  }

  public static BaseUrlManager_Factory create(
      Provider<RequestModelHelper> requestModelHelperProvider) {
    return new BaseUrlManager_Factory(requestModelHelperProvider);
  }

  /**
   * Builds the manager from an already resolved helper, bypassing the provider.
   */
  public static BaseUrlManager newInstance(RequestModelHelper requestModelHelper) {
    return new BaseUrlManager(requestModelHelper);
  }
}
