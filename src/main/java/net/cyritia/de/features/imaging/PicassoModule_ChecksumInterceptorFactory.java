/*
 * Supplies a ChecksumHeaderInterceptor to Dagger by calling checksumInterceptor on the held
 * PicassoModule, which needs no other dependencies.
 */
package net.cyritia.de.features.imaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor;

public final class PicassoModule_ChecksumInterceptorFactory implements Factory<ChecksumHeaderInterceptor> {
  private final PicassoModule module;

  public PicassoModule_ChecksumInterceptorFactory(PicassoModule module) {
    this.module = module;
  }

  @Override
  public ChecksumHeaderInterceptor get() {
    return checksumInterceptor(module);
  }

  public static PicassoModule_ChecksumInterceptorFactory create(PicassoModule module) {
    return new PicassoModule_ChecksumInterceptorFactory(module);
  }

  public static ChecksumHeaderInterceptor checksumInterceptor(PicassoModule instance) {
    // Every call, through get or statically, asks the module again; a null result throws instead
    // of being returned.
    return Preconditions.checkNotNullFromProvides(instance.checksumInterceptor());
  }
}
