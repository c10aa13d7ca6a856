/*
 * Supplies an AppDatabase from StorageModule.provideAppDatabase, which takes no dependencies. get
 * forwards the stored module to the static provideAppDatabase, and create builds the factory from
 * a module.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.database.AppDatabase;

public final class StorageModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final StorageModule module;

  public StorageModule_ProvideAppDatabaseFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static StorageModule_ProvideAppDatabaseFactory create(StorageModule module) {
    return new StorageModule_ProvideAppDatabaseFactory(module);
  }

  public static AppDatabase provideAppDatabase(StorageModule instance) {
    // Throws a NullPointerException if the module returns null instead of a database.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase());
  }
}
