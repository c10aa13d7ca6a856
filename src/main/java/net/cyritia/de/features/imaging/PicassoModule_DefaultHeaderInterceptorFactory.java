/*
 * Supplies a DefaultHeaderInterceptor to Dagger by taking an Android Context from the injected
 * provider and passing it to PicassoModule.defaultHeaderInterceptor.
 */
package net.cyritia.de.features.imaging;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor;

public final class PicassoModule_DefaultHeaderInterceptorFactory implements Factory<DefaultHeaderInterceptor> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  public PicassoModule_DefaultHeaderInterceptorFactory(PicassoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultHeaderInterceptor get() {
    // The Context is resolved only when get runs, not at construction, so the provider may be
    // bound after this factory is built.
    return defaultHeaderInterceptor(module, contextProvider.get());
  }

  public static PicassoModule_DefaultHeaderInterceptorFactory create(PicassoModule module,
      Provider<Context> contextProvider) {
    return new PicassoModule_DefaultHeaderInterceptorFactory(module, contextProvider);
  }

  public static DefaultHeaderInterceptor defaultHeaderInterceptor(PicassoModule instance,
      Context context) {
    // The static form takes a ready Context for callers that already hold one; like get, it throws
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.defaultHeaderInterceptor(context));
  }
}
