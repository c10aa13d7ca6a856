/*
 * Fills the injectable fields of a NavigationActivity from nine Dagger providers. create or the
 * constructor captures the providers once. injectMembers then asks each provider for a value and
 * hands it to the matching static inject method, which only assigns one field. The static methods
 * can also be called on their own, so a single field can be set without building the whole
 * injector. Nothing is cached here, so whether activities share the same objects depends only on
 * how each provider is scoped.
 */
package net.cyritia.de.app.mvp.navigation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.mvp.navigation.presenter.NavigationPresenter;
import net.cyritia.de.app.mvp.rating.AppRatingDialog;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.app.support.ZendeskManager;
import net.cyritia.de.app.view.dialog.EasterEggDialog;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

/**
 * Each field holds a Provider rather than a value, so each dependency is resolved when
 * injectMembers runs, not when the injector is built.
 */
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationPresenter> mvpPresenterProvider;

  private final Provider<AppRatingDialog> appRatingDialogProvider;

  private final Provider<EasterEggDialog> easterEggDialogProvider;

  private final Provider<WebSocketService> webSocketChatModelProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<NavigationViewModel> viewModelProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<SharedPreferencesUtil> preferencesUtilProvider;

  /**
   * The parameter order is the same as create's. Every provider has a different type argument, so
   * passing them in a swapped order fails to compile.
   */
  public NavigationActivity_MembersInjector(
      Provider<NavigationPresenter> mvpPresenterProvider,
      Provider<AppRatingDialog> appRatingDialogProvider,
      Provider<EasterEggDialog> easterEggDialogProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<NavigationViewModel> viewModelProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.appRatingDialogProvider = appRatingDialogProvider;
    this.easterEggDialogProvider = easterEggDialogProvider;
    this.webSocketChatModelProvider = webSocketChatModelProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  /**
   * Static entry point for building the injector. It adds nothing beyond calling the constructor
   * with the same arguments in the same order.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> mvpPresenterProvider,
      Provider<AppRatingDialog> appRatingDialogProvider,
      Provider<EasterEggDialog> easterEggDialogProvider,
      Provider<WebSocketService> webSocketChatModelProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<NavigationViewModel> viewModelProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<SharedPreferencesUtil> preferencesUtilProvider) {
    return new NavigationActivity_MembersInjector(mvpPresenterProvider, appRatingDialogProvider, easterEggDialogProvider, webSocketChatModelProvider, analyticsFactoryProvider, viewModelProvider, zendeskManagerProvider, userModelHelperProvider, preferencesUtilProvider);
  }

  /**
   * Needs an existing activity instance. The get() calls run in the listed order, so a provider
   * that throws leaves the earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    injectMvpPresenter(instance, mvpPresenterProvider.get());
    injectAppRatingDialog(instance, appRatingDialogProvider.get());
    injectEasterEggDialog(instance, easterEggDialogProvider.get());
    injectWebSocketChatModel(instance, webSocketChatModelProvider.get());
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectZendeskManager(instance, zendeskManagerProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
  }

  /**
   * Each inject method writes the activity field directly, so those fields must be visible from
   * this package. Any value, including null, is stored as given.
   */
  public static void injectMvpPresenter(NavigationActivity instance,
      NavigationPresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }

  public static void injectAppRatingDialog(NavigationActivity instance,
      AppRatingDialog appRatingDialog) {
    instance.appRatingDialog = appRatingDialog;
  }

  public static void injectEasterEggDialog(NavigationActivity instance,
      EasterEggDialog easterEggDialog) {
    instance.easterEggDialog = easterEggDialog;
  }

  public static void injectWebSocketChatModel(NavigationActivity instance,
      WebSocketService webSocketChatModel) {
    // The activity field is named webSocketChatModel but receives a WebSocketService. The names
    // here follow the activity's declarations.
    instance.webSocketChatModel = webSocketChatModel;
  }

  public static void injectAnalyticsFactory(NavigationActivity instance,
      AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectViewModel(NavigationActivity instance, NavigationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectZendeskManager(NavigationActivity instance,
      ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectUserModelHelper(NavigationActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }

  public static void injectPreferencesUtil(NavigationActivity instance,
      SharedPreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }
}
