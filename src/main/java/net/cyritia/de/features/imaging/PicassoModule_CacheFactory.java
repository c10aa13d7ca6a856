/*
 * Builds an OkHttp Cache for Dagger by taking a File from the injected provider and passing it to
 * PicassoModule.cache, with a null result rejected.
 */
package net.cyritia.de.features.imaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class PicassoModule_CacheFactory implements Factory<Cache> {
  private final PicassoModule module;

  private final Provider<File> fileProvider;

  public PicassoModule_CacheFactory(PicassoModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // The File is requested from its provider on every get, and this factory keeps no built Cache
    // between calls.
    return cache(module, fileProvider.get());
  }

  public static PicassoModule_CacheFactory create(PicassoModule module,
      Provider<File> fileProvider) {
    return new PicassoModule_CacheFactory(module, fileProvider);
  }

  public static Cache cache(PicassoModule instance, File file) {
    // A null return from the module method throws here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.cache(file));
  }
}
