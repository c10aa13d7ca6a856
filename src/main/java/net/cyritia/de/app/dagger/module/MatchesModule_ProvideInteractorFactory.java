/*
 * Supplies the MatchesInteractor by handing an EmsApi from its provider to
 * MatchesModule.provideInteractor. Construction only stores the module and provider, and each
 * get() resolves the EmsApi and calls the module method again through the static
 * provideInteractor.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.matches.MatchesInteractor;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class MatchesModule_ProvideInteractorFactory implements Factory<MatchesInteractor> {
  private final MatchesModule module;

  private final Provider<EmsApi> emsApiProvider;

  public MatchesModule_ProvideInteractorFactory(MatchesModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public MatchesInteractor get() {
    // No interactor is kept, so repeated calls each reach the module.
    return provideInteractor(module, emsApiProvider.get());
  }

  public static MatchesModule_ProvideInteractorFactory create(MatchesModule module,
      Provider<EmsApi> emsApiProvider) {
    return new MatchesModule_ProvideInteractorFactory(module, emsApiProvider);
  }

  public static MatchesInteractor provideInteractor(MatchesModule instance, EmsApi emsApi) {
    // A null interactor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(emsApi));
  }
}
