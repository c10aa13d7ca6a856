/*
 * Supplies the LikesInteractor by passing an EmsApi, taken from its provider, to
 * LikesModule.provideInteractor. get() and the static provideInteractor share that single path,
 * and the static method rejects a null return.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.likes.service.LikesInteractor;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class LikesModule_ProvideInteractorFactory implements Factory<LikesInteractor> {
  private final LikesModule module;

  private final Provider<EmsApi> emsApiProvider;

  public LikesModule_ProvideInteractorFactory(LikesModule module,
      Provider<EmsApi> emsApiProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
  }

  @Override
  public LikesInteractor get() {
    // The EmsApi is requested each time an interactor is requested, and nothing is stored beyond
    // the provider itself.
    return provideInteractor(module, emsApiProvider.get());
  }

  public static LikesModule_ProvideInteractorFactory create(LikesModule module,
      Provider<EmsApi> emsApiProvider) {
    return new LikesModule_ProvideInteractorFactory(module, emsApiProvider);
  }

  public static LikesInteractor provideInteractor(LikesModule instance, EmsApi emsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(emsApi));
  }
}
