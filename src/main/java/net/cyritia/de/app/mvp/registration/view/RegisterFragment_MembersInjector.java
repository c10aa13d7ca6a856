/*
 * Fills RegisterFragment's package-visible registerMvpPresenter field from a Provider, which is
 * why that field is not private. injectMembers asks the provider for a presenter on each call and
 * delegates to the static injectRegisterMvpPresenter, which can also be used directly with a
 * presenter already at hand.
 */
package net.cyritia.de.app.mvp.registration.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.registration.presenter.RegisterPresenter;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> registerMvpPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPresenter> registerMvpPresenterProvider) {
    this.registerMvpPresenterProvider = registerMvpPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> registerMvpPresenterProvider) {
    return new RegisterFragment_MembersInjector(registerMvpPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectRegisterMvpPresenter(instance, registerMvpPresenterProvider.get());
  }

  public static void injectRegisterMvpPresenter(RegisterFragment instance,
      RegisterPresenter registerMvpPresenter) {
    instance.registerMvpPresenter = registerMvpPresenter;
  }
}
