/*
 * Supplies the Picasso instance that PicassoModule builds from a Context and an OkHttp3Downloader.
 * get asks both providers on each call, context first, then calls the module's picasso method. A
 * null result is rejected with an exception, never handed out. Whether one Picasso object is
 * reused depends on the module and on how this factory is used, not on this class.
 */
package net.cyritia.de.features.imaging;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_PicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public PicassoModule_PicassoFactory(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    return picasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static PicassoModule_PicassoFactory create(PicassoModule module, Provider<Context> contextProvider, Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new PicassoModule_PicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso picasso(PicassoModule instance, Context context, OkHttp3Downloader okHttp3Downloader) {
    return Preconditions.checkNotNullFromProvides(instance.picasso(context, okHttp3Downloader));
  }
}
