/*
 * Produces a LiitaApi by passing a Context, a Gson and a BaseUrlManager, each taken from its
 * provider, to NetworkModule.provideLiitaApi. get resolves the three providers on each call and
 * forwards them to the static provideLiitaApi, which wraps the module call in a null check. create
 * takes the module and the providers together to build the factory.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.BaseUrlManager;
import net.cyritia.de.app.networking.factory.LiitaApi;

public final class NetworkModule_ProvideLiitaApiFactory implements Factory<LiitaApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BaseUrlManager> baseUrlManagerProvider;

  public NetworkModule_ProvideLiitaApiFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseUrlManager> baseUrlManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.baseUrlManagerProvider = baseUrlManagerProvider;
  }

  @Override
  public LiitaApi get() {
    // No result is stored, so every call resolves the providers again and asks the module for a
    // fresh LiitaApi.
    return provideLiitaApi(module, contextProvider.get(), gsonProvider.get(), baseUrlManagerProvider.get());
  }

  public static NetworkModule_ProvideLiitaApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<BaseUrlManager> baseUrlManagerProvider) {
    return new NetworkModule_ProvideLiitaApiFactory(module, contextProvider, gsonProvider, baseUrlManagerProvider);
  }

  public static LiitaApi provideLiitaApi(NetworkModule instance, Context context, Gson gson,
      BaseUrlManager baseUrlManager) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiitaApi(context, gson, baseUrlManager));
  }
}
