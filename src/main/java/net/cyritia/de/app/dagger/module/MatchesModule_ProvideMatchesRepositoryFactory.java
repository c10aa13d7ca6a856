/*
 * Builds the MatchesRepository from an AppDatabase and a MatchesInteractor, both resolved through
 * providers, by calling MatchesModule.provideMatchesRepository. Holding providers instead of
 * instances lets this factory be constructed before either dependency exists. They are read only
 * when get() runs, and each run calls the module method anew.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.mvp.matches.MatchesInteractor;
import net.cyritia.de.app.mvp.matches.MatchesRepository;

public final class MatchesModule_ProvideMatchesRepositoryFactory implements Factory<MatchesRepository> {
  private final MatchesModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The repository depends on an interactor from the same graph, so it can only be built once a
   * MatchesInteractor can be provided.
   */
  private final Provider<MatchesInteractor> matchesInteractorProvider;

  public MatchesModule_ProvideMatchesRepositoryFactory(MatchesModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MatchesInteractor> matchesInteractorProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
    this.matchesInteractorProvider = matchesInteractorProvider;
  }

  @Override
  public MatchesRepository get() {
    // The database is resolved before the interactor, following left-to-right argument evaluation.
    return provideMatchesRepository(module, appDatabaseProvider.get(), matchesInteractorProvider.get());
  }

  public static MatchesModule_ProvideMatchesRepositoryFactory create(MatchesModule module,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<MatchesInteractor> matchesInteractorProvider) {
    return new MatchesModule_ProvideMatchesRepositoryFactory(module, appDatabaseProvider, matchesInteractorProvider);
  }

  public static MatchesRepository provideMatchesRepository(MatchesModule instance,
      AppDatabase appDatabase, MatchesInteractor matchesInteractor) {
    // Null from the module throws here rather than reaching the repository's users.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesRepository(appDatabase, matchesInteractor));
  }
}
