/*
 * Dagger members injector for the presenter's interactor field. injectMembers takes a value from
 * the provider on each call and passes it to the static injectInteractor, which writes the field
 * directly.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl;

public final class MyProfilePresenter_MembersInjector
    implements MembersInjector<MyProfilePresenter> {
  private final Provider<MyProfileInteractorImpl> interactorProvider;

  public MyProfilePresenter_MembersInjector(
      Provider<MyProfileInteractorImpl> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyProfilePresenter> create(
      Provider<MyProfileInteractorImpl> interactorProvider) {
    return new MyProfilePresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MyProfilePresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(MyProfilePresenter instance,
      MyProfileInteractorImpl interactor) {
    // The direct assignment only compiles because the field is visible within this package.
    instance.interactor = interactor;
  }
}
