/*
 * Assembles an OkHttpClient for Dagger from four dependencies, namely a Cache, a Stetho
 * interceptor and the default-header and checksum-header interceptors, and passes them to
 * PicassoModule.okHttpClient. The dependencies are held as providers and resolved only inside get,
 * so each client request runs their provision at that moment. The static okHttpClient method takes
 * the four values directly and performs the same module call and null check.
 */
package net.cyritia.de.features.imaging;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor;
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class PicassoModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final PicassoModule module;

  /**
   * Like the three interceptor providers below, this one is stored unresolved; the Cache it yields
   * is fetched anew on each get.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider;

  private final Provider<ChecksumHeaderInterceptor> checksumHeaderInterceptorProvider;

  public PicassoModule_OkHttpClientFactory(PicassoModule module, Provider<Cache> cacheProvider,
      Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider,
      Provider<ChecksumHeaderInterceptor> checksumHeaderInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.defaultHeaderInterceptorProvider = defaultHeaderInterceptorProvider;
    this.checksumHeaderInterceptorProvider = checksumHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cache is resolved first, then the Stetho,
    // default-header and checksum interceptors, each once per call.
    return okHttpClient(module, cacheProvider.get(), stethoInterceptorProvider.get(), defaultHeaderInterceptorProvider.get(), checksumHeaderInterceptorProvider.get());
  }

  public static PicassoModule_OkHttpClientFactory create(PicassoModule module,
      Provider<Cache> cacheProvider, Provider<StethoInterceptor> stethoInterceptorProvider,
      Provider<DefaultHeaderInterceptor> defaultHeaderInterceptorProvider,
      Provider<ChecksumHeaderInterceptor> checksumHeaderInterceptorProvider) {
    return new PicassoModule_OkHttpClientFactory(module, cacheProvider, stethoInterceptorProvider, defaultHeaderInterceptorProvider, checksumHeaderInterceptorProvider);
  }

  public static OkHttpClient okHttpClient(PicassoModule instance, Cache cache,
      StethoInterceptor stethoInterceptor, DefaultHeaderInterceptor defaultHeaderInterceptor,
      ChecksumHeaderInterceptor checksumHeaderInterceptor) {
    // How the cache and the interceptors are wired into the client, including interceptor order,
    // is decided inside PicassoModule.okHttpClient; this method only forwards them and throws on a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(cache, stethoInterceptor, defaultHeaderInterceptor, checksumHeaderInterceptor));
  }
}
