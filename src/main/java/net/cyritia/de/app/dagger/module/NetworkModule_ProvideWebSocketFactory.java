/*
 * Supplies a WebSocketService by passing an EmsApi, an OkHttpClient, a WebSocketHelper and a
 * CoroutineContext, each from its own provider, to NetworkModule.provideWebSocket. The static
 * create pairs the module with the four providers. get resolves them and calls the static
 * provideWebSocket, which rejects a null result. Because every dependency arrives through a
 * provider, each one is obtained only when get runs, not when the factory is built.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.factory.WebSocketHelper;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideWebSocketFactory implements Factory<WebSocketService> {
  private final NetworkModule module;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WebSocketHelper> websocketHelperProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public NetworkModule_ProvideWebSocketFactory(NetworkModule module,
      Provider<EmsApi> emsApiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketHelper> websocketHelperProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.websocketHelperProvider = websocketHelperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public WebSocketService get() {
    // Each call resolves all four providers again, in the order emsApi, okHttpClient,
    // websocketHelper, coroutineContext. The factory keeps nothing between calls.
    return provideWebSocket(module, emsApiProvider.get(), okHttpClientProvider.get(), websocketHelperProvider.get(), coroutineContextProvider.get());
  }

  public static NetworkModule_ProvideWebSocketFactory create(NetworkModule module,
      Provider<EmsApi> emsApiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebSocketHelper> websocketHelperProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new NetworkModule_ProvideWebSocketFactory(module, emsApiProvider, okHttpClientProvider, websocketHelperProvider, coroutineContextProvider);
  }

  public static WebSocketService provideWebSocket(NetworkModule instance, EmsApi emsApi,
      OkHttpClient okHttpClient, WebSocketHelper websocketHelper,
      CoroutineContext coroutineContext) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // before the service is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocket(emsApi, okHttpClient, websocketHelper, coroutineContext));
  }
}
