/*
 * Supplies a WebSocketHelper from NetworkModule.provideWebSocketHelper, which needs no
 * dependencies. get therefore only forwards the module held since construction to the static
 * provideWebSocketHelper.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.networking.factory.WebSocketHelper;

public final class NetworkModule_ProvideWebSocketHelperFactory implements Factory<WebSocketHelper> {
  private final NetworkModule module;

  public NetworkModule_ProvideWebSocketHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public WebSocketHelper get() {
    return provideWebSocketHelper(module);
  }

  public static NetworkModule_ProvideWebSocketHelperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideWebSocketHelperFactory(module);
  }

  public static WebSocketHelper provideWebSocketHelper(NetworkModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketHelper());
  }
}
