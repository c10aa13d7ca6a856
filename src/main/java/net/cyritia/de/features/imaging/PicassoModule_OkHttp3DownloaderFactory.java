/*
 * Supplies the OkHttp3Downloader that PicassoModule builds around an OkHttpClient. get takes the
 * client from its provider and calls the module's okHttp3Downloader method; a null result is
 * rejected with an exception. The module instance is fixed when the factory is built and is used
 * by every get call, while the client is requested from its provider anew on each call.
 */
package net.cyritia.de.features.imaging;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_OkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final PicassoModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_OkHttp3DownloaderFactory(PicassoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    return okHttp3Downloader(module, okHttpClientProvider.get());
  }

  public static PicassoModule_OkHttp3DownloaderFactory create(PicassoModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_OkHttp3DownloaderFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader okHttp3Downloader(PicassoModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.okHttp3Downloader(okHttpClient));
  }
}
