/*
 * Builds an EmsApi for the dependency graph from a Context, a Gson, a UserWrapper and a
 * UserModelHelper, each taken from its own provider and passed to NetworkModule.provideEmsApi. The
 * static create wraps the module and the providers. get resolves them in constructor order and
 * passes them to the static provideEmsApi. That method can also be called directly with ready-made
 * arguments, and it refuses a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.spark.common.UserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class NetworkModule_ProvideEmsApiFactory implements Factory<EmsApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public NetworkModule_ProvideEmsApiFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public EmsApi get() {
    // The four providers are resolved on every call, in the order context, gson, user wrapper,
    // user model helper, since the factory keeps no instance of its own.
    return provideEmsApi(module, contextProvider.get(), gsonProvider.get(), userWrapperProvider.get(), userModelHelperProvider.get());
  }

  public static NetworkModule_ProvideEmsApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new NetworkModule_ProvideEmsApiFactory(module, contextProvider, gsonProvider, userWrapperProvider, userModelHelperProvider);
  }

  public static EmsApi provideEmsApi(
      NetworkModule instance, Context context, Gson gson, UserWrapper userWrapper,
      UserModelHelper userModelHelper) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideEmsApi(context, gson, userWrapper, userModelHelper));
  }
}
