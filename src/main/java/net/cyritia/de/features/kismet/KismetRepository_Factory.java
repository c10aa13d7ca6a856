/*
 * Builds KismetRepository instances for dependency injection from an AppDatabase provider and an
 * EmsApi provider; get() pulls one value from each and passes them to newInstance.
 */
package net.cyritia.de.features.kismet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class KismetRepository_Factory implements Factory<KismetRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<EmsApi> serviceProvider;

  public KismetRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<EmsApi> serviceProvider) {
    this.dbProvider = dbProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KismetRepository get() {
    return newInstance(dbProvider.get(), serviceProvider.get());
  }

  public static KismetRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<EmsApi> serviceProvider) {
    return new KismetRepository_Factory(dbProvider, serviceProvider);
  }

  /**
   * Takes the database first and the service second, matching the KismetRepository constructor it
   * calls.
   */
  public static KismetRepository newInstance(AppDatabase db, EmsApi service) {
    return new KismetRepository(db, service);
  }
}
