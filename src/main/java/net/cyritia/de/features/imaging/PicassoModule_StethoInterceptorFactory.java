/*
 * Supplies a Stetho OkHttp interceptor to Dagger by calling stethoInterceptor on the held
 * PicassoModule.
 */
package net.cyritia.de.features.imaging;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PicassoModule_StethoInterceptorFactory implements Factory<StethoInterceptor> {
  private final PicassoModule module;

  public PicassoModule_StethoInterceptorFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public StethoInterceptor get() {
    return stethoInterceptor(module);
  }

  public static PicassoModule_StethoInterceptorFactory create(PicassoModule module) {
    return new PicassoModule_StethoInterceptorFactory(module);
  }

  public static StethoInterceptor stethoInterceptor(PicassoModule instance) {
    // Each call asks the module for the interceptor again, and a null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.stethoInterceptor());
  }
}
