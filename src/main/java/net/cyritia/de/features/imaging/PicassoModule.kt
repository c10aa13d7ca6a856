/*
 * Dagger module that builds the Picasso image loader on its own OkHttp client. Dagger chains the
 * bindings in this module: a cache directory under the app cache, a disk cache on that directory,
 * and a client with timeouts and header interceptors. A downloader then wraps that client, and
 * Picasso loads through the downloader. Only the Context has to come from elsewhere in the graph.
 * None of the bindings is scoped, so each injection builds new instances.
 */
package net.cyritia.de.features.imaging

import android.content.Context
import android.graphics.Bitmap
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import net.cyritia.de.app.networking.interceptors.ChecksumHeaderInterceptor
import net.cyritia.de.app.networking.interceptors.DefaultHeaderInterceptor
import net.cyritia.de.app.util.FileUtils
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class PicassoModule {
  @Provides
  fun checksumInterceptor() =
    ChecksumHeaderInterceptor()

  @Provides
  fun defaultHeaderInterceptor(context: Context) =
    DefaultHeaderInterceptor(context)

  @Provides
  fun stethoInterceptor() = StethoInterceptor()

  @Provides
  fun file(context: Context): File {
    return File(context.cacheDir, "PICASSO_CACHE")
  }

  @Provides
  fun cache(file: File): Cache {
    // The cache size is whatever FileUtils.toMb returns for MAX_FILE_SIZE, which Cache reads as a
    // byte limit.
    return Cache(file, FileUtils.toMb(MAX_FILE_SIZE).toLong())
  }

  @Provides
  fun okHttp3Downloader(okHttpClient: OkHttpClient): OkHttp3Downloader {
    return OkHttp3Downloader(okHttpClient)
  }

  @Provides
  fun okHttpClient(
    cache: Cache,
    stethoInterceptor: StethoInterceptor,
    defaultHeaderInterceptor: DefaultHeaderInterceptor,
    checksumHeaderInterceptor: ChecksumHeaderInterceptor
  ): OkHttpClient {
    val builder = OkHttpClient.Builder()
      .cache(cache)
      .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
      .writeTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
      .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)

    // Network interceptors run in the order they are added, so default headers come before the
    // checksum header. They run only on real network calls, not on cache hits.
    builder.addNetworkInterceptor(defaultHeaderInterceptor)
    builder.addNetworkInterceptor(checksumHeaderInterceptor)
    return builder.build()
  }

  @Provides
  fun picasso(context: Context, okHttp3Downloader: OkHttp3Downloader): Picasso {
    return Picasso.Builder(context)
      .defaultBitmapConfig(Bitmap.Config.RGB_565)
      .downloader(okHttp3Downloader)
      .also { it.loggingEnabled(false) }
      .build()
  }

  companion object {
    private const val CONNECT_TIMEOUT = 20
    private const val READ_TIMEOUT = 30
    private const val MAX_FILE_SIZE = 10
  }
}
