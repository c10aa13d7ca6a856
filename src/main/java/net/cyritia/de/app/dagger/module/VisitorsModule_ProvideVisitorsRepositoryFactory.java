/*
 * Supplies a VisitorsRepository by passing an AppDatabase and a VisitorsInteractor, each from its
 * provider, to VisitorsModule.provideVisitorsRepository. get resolves both providers on every call
 * and passes them to the static provideVisitorsRepository, which refuses a null result. Across the
 * VisitorsModule factories shown, the interactor feeds this repository and the repository feeds
 * the presenter.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository;
import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor;

public final class VisitorsModule_ProvideVisitorsRepositoryFactory implements Factory<VisitorsRepository> {
  private final VisitorsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<VisitorsInteractor> visitorsInteractorProvider;

  public VisitorsModule_ProvideVisitorsRepositoryFactory(VisitorsModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<VisitorsInteractor> visitorsInteractorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.visitorsInteractorProvider = visitorsInteractorProvider;
  }

  @Override
  public VisitorsRepository get() {
    // The database is resolved before the interactor. An exception from either provider stops the
    // call before the module method runs.
    return provideVisitorsRepository(module, appDatabaseProvider.get(), visitorsInteractorProvider.get());
  }

  public static VisitorsModule_ProvideVisitorsRepositoryFactory create(VisitorsModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<VisitorsInteractor> visitorsInteractorProvider) {
    return new VisitorsModule_ProvideVisitorsRepositoryFactory(module, appDatabaseProvider, visitorsInteractorProvider);
  }

  public static VisitorsRepository provideVisitorsRepository(VisitorsModule instance,
      AppDatabase appDatabase, VisitorsInteractor visitorsInteractor) {
    // A null from the module throws here rather than reaching the presenter or any other injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorsRepository(appDatabase, visitorsInteractor));
  }
}
