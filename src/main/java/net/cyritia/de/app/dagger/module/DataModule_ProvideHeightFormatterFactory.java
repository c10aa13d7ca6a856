/*
 * Builds a HeightFormatter by resolving a RequestModelHelper from its provider and passing it to
 * DataModule.provideHeightFormatter. The constructor or create stores the module and helper
 * provider. Then get fetches the helper at call time and delegates to the static method, which
 * checks for null.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.util.HeightFormatter;

public final class DataModule_ProvideHeightFormatterFactory implements Factory<HeightFormatter> {
  private final DataModule module;

  private final Provider<RequestModelHelper> requestModelHelperProvider;

  public DataModule_ProvideHeightFormatterFactory(DataModule module,
      Provider<RequestModelHelper> requestModelHelperProvider) {
    this.module = module;
    this.requestModelHelperProvider = requestModelHelperProvider;
  }

  @Override
  public HeightFormatter get() {
    // The helper is requested anew on each call, so the formatter is built from whatever
    // RequestModelHelper the provider returns at that moment.
    return provideHeightFormatter(module, requestModelHelperProvider.get());
  }

  public static DataModule_ProvideHeightFormatterFactory create(DataModule module,
      Provider<RequestModelHelper> requestModelHelperProvider) {
    return new DataModule_ProvideHeightFormatterFactory(module, requestModelHelperProvider);
  }

  public static HeightFormatter provideHeightFormatter(DataModule instance,
      RequestModelHelper requestModelHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeightFormatter(requestModelHelper));
  }
}
