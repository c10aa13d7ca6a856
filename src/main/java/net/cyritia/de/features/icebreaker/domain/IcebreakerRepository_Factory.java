/*
 * Dagger factory for IcebreakerRepository. Each get call pulls an EmsApi and an AppDatabase from
 * their providers and passes them to the constructor, so every call yields a new repository unless
 * the caller caches it. The static create and newInstance methods let a component build the
 * factory or the repository directly.
 */
package net.cyritia.de.features.icebreaker.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class IcebreakerRepository_Factory implements Factory<IcebreakerRepository> {
  private final Provider<EmsApi> serviceProvider;

  private final Provider<AppDatabase> dbProvider;

  public IcebreakerRepository_Factory(
      Provider<EmsApi> serviceProvider, Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public IcebreakerRepository get() {
    return newInstance(serviceProvider.get(), dbProvider.get());
  }

  public static IcebreakerRepository_Factory create(
      Provider<EmsApi> serviceProvider, Provider<AppDatabase> dbProvider) {
    return new IcebreakerRepository_Factory(serviceProvider, dbProvider);
  }

  public static IcebreakerRepository newInstance(EmsApi service, AppDatabase db) {
    return new IcebreakerRepository(service, db);
  }
}
