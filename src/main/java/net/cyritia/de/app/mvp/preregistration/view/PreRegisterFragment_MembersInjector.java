/*
 * Fills the two injected fields of PreRegisterFragment from a pair of providers. injectMembers
 * asks each provider for an instance on every call and assigns the presenter first, then the user
 * model helper. The static inject methods write the package-private fields directly, so each field
 * can also be set on its own.
 */
package net.cyritia.de.app.mvp.preregistration.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.preregistration.presenter.PreRegisterPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class PreRegisterFragment_MembersInjector implements MembersInjector<PreRegisterFragment> {
  private final Provider<PreRegisterPresenter> preRegisterMvpPresenterProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public PreRegisterFragment_MembersInjector(
      Provider<PreRegisterPresenter> preRegisterMvpPresenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.preRegisterMvpPresenterProvider = preRegisterMvpPresenterProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance through the
   * MembersInjector interface.
   */
  public static MembersInjector<PreRegisterFragment> create(
      Provider<PreRegisterPresenter> preRegisterMvpPresenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new PreRegisterFragment_MembersInjector(
        preRegisterMvpPresenterProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(PreRegisterFragment instance) {
    // Each call pulls fresh values from the providers, so whether instances are shared depends on
    // how the providers are scoped.
    injectPreRegisterMvpPresenter(instance, preRegisterMvpPresenterProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectPreRegisterMvpPresenter(
      PreRegisterFragment instance, PreRegisterPresenter preRegisterMvpPresenter) {
    instance.preRegisterMvpPresenter = preRegisterMvpPresenter;
  }

  public static void injectUserModelHelper(
      PreRegisterFragment instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
