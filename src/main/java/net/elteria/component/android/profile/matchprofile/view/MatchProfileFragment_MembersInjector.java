/*
 * Fills the injected fields of a MatchProfileFragment. injectMembers resolves each of its three
 * providers once per call and sets the view-model factory through the injector for the base
 * fragment type. It then assigns the localization and navigation managers directly. The static
 * helpers let other code set one of these fields without a whole injector.
 */
package net.elteria.component.android.profile.matchprofile.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager;
import net.elteria.component.android.profile.manager.MatchProfileNavigationManager;

public final class MatchProfileFragment_MembersInjector implements MembersInjector<MatchProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MatchProfileLocalizationManager> localizationManagerProvider;

  private final Provider<MatchProfileNavigationManager> navigationManagerProvider;

  public MatchProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MatchProfileLocalizationManager> localizationManagerProvider,
      Provider<MatchProfileNavigationManager> navigationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<MatchProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MatchProfileLocalizationManager> localizationManagerProvider,
      Provider<MatchProfileNavigationManager> navigationManagerProvider) {
    return new MatchProfileFragment_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(MatchProfileFragment instance) {
    // The view-model factory field is set through InjectingFragment_MembersInjector, the injector
    // for that base type, before the fragment's own two fields.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectLocalizationManager(MatchProfileFragment instance,
      MatchProfileLocalizationManager localizationManager) {
    // This is a plain field write from another class in the same package, so the field cannot be
    // private. Each call overwrites any earlier value, and the fragment runs no code when it
    // changes.
    instance.localizationManager = localizationManager;
  }

  public static void injectNavigationManager(MatchProfileFragment instance,
      MatchProfileNavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
