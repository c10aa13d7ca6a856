/*
 * Fills LoginFragment's four @Inject fields from Dagger providers. create and the constructor only
 * store the providers, and injectMembers then takes an instance from each provider and writes it
 * through the matching static inject method. The fields are package-private, which lets these
 * static methods in the same package assign them directly.
 */
package net.cyritia.de.app.mvp.login.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.deeplink.DeeplinkNavigator;
import net.cyritia.de.app.mvp.login.presenter.LoginPresenter;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<LoginPresenter> loginMvpPresenterProvider;

  private final Provider<WebSocketService> webSocketChatModelProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public LoginFragment_MembersInjector(
      Provider<EmsApi> emsApiProvider,
      Provider<LoginPresenter> loginMvpPresenterProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.emsApiProvider = emsApiProvider;
    this.loginMvpPresenterProvider = loginMvpPresenterProvider;
    this.webSocketChatModelProvider = webSocketChatModelProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<EmsApi> emsApiProvider,
      Provider<LoginPresenter> loginMvpPresenterProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new LoginFragment_MembersInjector(
        emsApiProvider,
        loginMvpPresenterProvider,
        webSocketChatModelProvider,
        deeplinkNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each provider is asked again on every call, so whether two fragments share an instance
    // depends on the provider's scope and not on this class.
    injectEmsApi(instance, emsApiProvider.get());
    injectLoginMvpPresenter(instance, loginMvpPresenterProvider.get());
    injectWebSocketChatModel(instance, webSocketChatModelProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  /**
   * These static setters can also be called on their own to assign one field without going through
   * the providers.
   */
  public static void injectEmsApi(LoginFragment instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectLoginMvpPresenter(
      LoginFragment instance, LoginPresenter loginMvpPresenter) {
    instance.loginMvpPresenter = loginMvpPresenter;
  }

  public static void injectWebSocketChatModel(
      LoginFragment instance, WebSocketService webSocketChatModel) {
    instance.webSocketChatModel = webSocketChatModel;
  }

  public static void injectDeeplinkNavigator(
      LoginFragment instance, DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
