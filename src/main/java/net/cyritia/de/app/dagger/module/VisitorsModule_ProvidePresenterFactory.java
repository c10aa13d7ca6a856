/*
 * Supplies a VisitorsPresenter by passing a VisitorsRepository from its provider to
 * VisitorsModule.providePresenter. get resolves the repository provider on each call and delegates
 * to the static providePresenter, which rejects a null result. So a presenter can only be made
 * once the repository binding resolves.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository;
import net.cyritia.de.app.mvp.visitors.presenter.VisitorsPresenter;

public final class VisitorsModule_ProvidePresenterFactory implements Factory<VisitorsPresenter> {
  private final VisitorsModule module;

  private final Provider<VisitorsRepository> visitorsRepositoryProvider;

  public VisitorsModule_ProvidePresenterFactory(VisitorsModule module,
      Provider<VisitorsRepository> visitorsRepositoryProvider) {
    this.module = module;
    this.visitorsRepositoryProvider = visitorsRepositoryProvider;
  }

  @Override
  public VisitorsPresenter get() {
    // The repository is resolved before the module method runs, so a failure in resolving it
    // surfaces here before any presenter is made.
    return providePresenter(module, visitorsRepositoryProvider.get());
  }

  public static VisitorsModule_ProvidePresenterFactory create(VisitorsModule module,
      Provider<VisitorsRepository> visitorsRepositoryProvider) {
    return new VisitorsModule_ProvidePresenterFactory(module, visitorsRepositoryProvider);
  }

  public static VisitorsPresenter providePresenter(VisitorsModule instance,
      VisitorsRepository visitorsRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(visitorsRepository));
  }
}
