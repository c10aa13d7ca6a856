/*
 * Produces the MatchesPresenter by passing a MatchesRepository and a UserModelHelper, each
 * obtained from its provider, to MatchesModule.providePresenter. The providers are stored at
 * construction and read only in get(). get() routes through the static providePresenter, so the
 * same null check applies on both paths.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.matches.MatchesPresenter;
import net.cyritia.de.app.mvp.matches.MatchesRepository;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MatchesModule_ProvidePresenterFactory implements Factory<MatchesPresenter> {
  private final MatchesModule module;

  private final Provider<MatchesRepository> matchesRepositoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MatchesModule_ProvidePresenterFactory(MatchesModule module,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.matchesRepositoryProvider = matchesRepositoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public MatchesPresenter get() {
    // Arguments are evaluated left to right, so the repository is resolved before the helper, and
    // a failure in the first skips the second.
    return providePresenter(module, matchesRepositoryProvider.get(), userModelHelperProvider.get());
  }

  public static MatchesModule_ProvidePresenterFactory create(MatchesModule module,
      Provider<MatchesRepository> matchesRepositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MatchesModule_ProvidePresenterFactory(module, matchesRepositoryProvider, userModelHelperProvider);
  }

  public static MatchesPresenter providePresenter(MatchesModule instance,
      MatchesRepository matchesRepository, UserModelHelper userModelHelper) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(matchesRepository, userModelHelper));
  }
}
