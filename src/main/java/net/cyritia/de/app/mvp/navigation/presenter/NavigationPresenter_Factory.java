/*
 * Builds `NavigationPresenter` instances for dependency injection from three providers, one per
 * constructor argument. `create` wraps the providers in a factory; each `get()` then pulls a value
 * from every provider and hands them to `newInstance`, which calls the constructor directly.
 * Because nothing here caches the result, each `get()` returns a new presenter, and any reuse
 * depends on the providers and on the surrounding component. `newInstance` can also be called on
 * its own with ready objects, bypassing providers entirely.
 */
package net.cyritia.de.app.mvp.navigation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profilenew.ProfileNewInteractor;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<ProfileNewInteractor> profileNewInteractorProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public NavigationPresenter_Factory(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ProfileNewInteractor> profileNewInteractorProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.profileNewInteractorProvider = profileNewInteractorProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public NavigationPresenter get() {
    // Arguments are passed in constructor order: preferences, interactor, user helper.
    return newInstance(
        sharedPreferencesUtilProvider.get(),
        profileNewInteractorProvider.get(),
        userModelHelperProvider.get());
  }

  public static NavigationPresenter_Factory create(
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ProfileNewInteractor> profileNewInteractorProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new NavigationPresenter_Factory(
        sharedPreferencesUtilProvider, profileNewInteractorProvider, userModelHelperProvider);
  }

  public static NavigationPresenter newInstance(
      SharedPreferencesUtil sharedPreferencesUtil,
      ProfileNewInteractor profileNewInteractor,
      UserModelHelper userModelHelper) {
    return new NavigationPresenter(
        sharedPreferencesUtil, profileNewInteractor, userModelHelper);
  }
}
