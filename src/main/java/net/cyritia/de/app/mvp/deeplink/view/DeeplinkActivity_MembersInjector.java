/*
 * Dagger members injector that fills DeeplinkActivity's public presenter and deeplinkNavigator
 * fields, each from its own Provider. injectMembers fetches and sets the presenter first, then the
 * navigator. Each call asks both providers again, so whether instances are shared depends on how
 * they are bound. The static inject methods each set one field and can be called on their own.
 */
package net.cyritia.de.app.mvp.deeplink.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.deeplink.presenter.DeeplinkPresenter;

public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<DeeplinkPresenter> presenterProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public DeeplinkActivity_MembersInjector(Provider<DeeplinkPresenter> presenterProvider, Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(Provider<DeeplinkPresenter> presenterProvider, Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new DeeplinkActivity_MembersInjector(presenterProvider, deeplinkNavigatorProvider);
 }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  public static void injectPresenter(DeeplinkActivity instance, DeeplinkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeeplinkNavigator(DeeplinkActivity instance, DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
