/*
 * Supplies a VisitorsInteractor by giving VisitorsModule.provideVisitorsInteractor an EmsApi taken
 * from its provider. get resolves the EmsApi on each call and delegates to the static
 * provideVisitorsInteractor, which throws on a null result. create builds the factory from the
 * module and the provider.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.visitors.service.VisitorsInteractor;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class VisitorsModule_ProvideVisitorsInteractorFactory implements Factory<VisitorsInteractor> {
  private final VisitorsModule module;

  private final Provider<EmsApi> emsApiProvider;

  public VisitorsModule_ProvideVisitorsInteractorFactory(VisitorsModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public VisitorsInteractor get() {
    // The factory holds no interactor, so each call resolves the EmsApi again and asks the module
    // for a new result.
    return provideVisitorsInteractor(module, emsApiProvider.get());
  }

  public static VisitorsModule_ProvideVisitorsInteractorFactory create(VisitorsModule module,
      Provider<EmsApi> emsApiProvider) {
    return new VisitorsModule_ProvideVisitorsInteractorFactory(module, emsApiProvider);
  }

  public static VisitorsInteractor provideVisitorsInteractor(VisitorsModule instance,
      EmsApi emsApi) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorsInteractor(emsApi));
  }
}
