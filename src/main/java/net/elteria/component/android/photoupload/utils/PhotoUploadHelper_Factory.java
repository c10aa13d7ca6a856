/*
 * Builds PhotoUploadHelper objects from an OkHttpClient, an Android Context and a
 * CoroutineContext. get() resolves the three providers in that order on each call and passes the
 * values through newInstance, so each call creates a new helper. create only wraps the providers.
 */
package net.elteria.component.android.photoupload.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class PhotoUploadHelper_Factory implements Factory<PhotoUploadHelper> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  /**
   * The helper receives a CoroutineContext, not a CoroutineScope as PhotowallViewModel does.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public PhotoUploadHelper_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public PhotoUploadHelper get() {
    return newInstance(okHttpClientProvider.get(), contextProvider.get(), coroutineContextProvider.get());
  }

  public static PhotoUploadHelper_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new PhotoUploadHelper_Factory(okHttpClientProvider, contextProvider, coroutineContextProvider);
  }

  public static PhotoUploadHelper newInstance(OkHttpClient okHttpClient, Context context,
      CoroutineContext coroutineContext) {
    return new PhotoUploadHelper(okHttpClient, context, coroutineContext);
  }
}
