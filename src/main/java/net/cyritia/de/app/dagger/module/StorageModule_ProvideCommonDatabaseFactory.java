/*
 * Supplies a CommonDatabase by giving StorageModule.provideCommonDatabase a Context taken from its
 * provider. get resolves the Context on each call and delegates to the static
 * provideCommonDatabase, which refuses a null result.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import com.spark.common.db.CommonDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideCommonDatabaseFactory implements Factory<CommonDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideCommonDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonDatabase get() {
    // No database is kept in the factory, so every call resolves the Context and asks the module
    // again.
    return provideCommonDatabase(module, contextProvider.get());
  }

  public static StorageModule_ProvideCommonDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideCommonDatabaseFactory(module, contextProvider);
  }

  public static CommonDatabase provideCommonDatabase(StorageModule instance, Context context) {
    // A null from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonDatabase(context));
  }
}
