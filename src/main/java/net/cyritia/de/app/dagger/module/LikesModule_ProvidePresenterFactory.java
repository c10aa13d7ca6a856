/*
 * Builds the LikesPresenter from an Android Context and a LikesInteractor, both drawn from
 * providers, by calling LikesModule.providePresenter. Both providers are stored unresolved and
 * only read inside get(), which then defers to the static providePresenter.
 */
package net.cyritia.de.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter;
import net.cyritia.de.app.mvp.likes.service.LikesInteractor;

public final class LikesModule_ProvidePresenterFactory implements Factory<LikesPresenter> {
  private final LikesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LikesInteractor> interactorProvider;

  public LikesModule_ProvidePresenterFactory(LikesModule module,
      Provider<Context> contextProvider, Provider<LikesInteractor> interactorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LikesPresenter get() {
    // The Context is fetched before the interactor because arguments are evaluated left to right,
    // and each call makes a new module call.
    return providePresenter(module, contextProvider.get(), interactorProvider.get());
  }

  public static LikesModule_ProvidePresenterFactory create(LikesModule module,
      Provider<Context> contextProvider, Provider<LikesInteractor> interactorProvider) {
    return new LikesModule_ProvidePresenterFactory(module, contextProvider, interactorProvider);
  }

  public static LikesPresenter providePresenter(LikesModule instance, Context context,
      LikesInteractor interactor) {
    // A null presenter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, interactor));
  }
}
