/*
 * Fills the viewModelFactory, localizationManager and navigationManager fields of an existing
 * PhotoUploadBottomSheet. injectMembers resolves one value from each provider and writes it
 * through the matching static inject method, and those static methods can also be called directly
 * with values already in hand. Because the fields are assigned directly they must be visible to
 * this package, and they stay unset until injectMembers runs, which therefore has to happen before
 * the sheet uses them.
 */
package net.elteria.component.android.photoupload.bottomsheet.view;

import com.spark.common.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager;
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager;

public final class PhotoUploadBottomSheet_MembersInjector implements MembersInjector<PhotoUploadBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PhotoUploadLocalizationManager> localizationManagerProvider;

  private final Provider<PhotowallNavigationManager> navigationManagerProvider;

  public PhotoUploadBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoUploadLocalizationManager> localizationManagerProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<PhotoUploadBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoUploadLocalizationManager> localizationManagerProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider) {
    return new PhotoUploadBottomSheet_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PhotoUploadBottomSheet instance) {
    // Providers are read in field order with one get per field per call, so injecting the same
    // sheet twice replaces all three fields with freshly provided values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Plain assignment with no null check; the two methods below follow the same pattern.
   */
  public static void injectViewModelFactory(PhotoUploadBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalizationManager(PhotoUploadBottomSheet instance,
      PhotoUploadLocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectNavigationManager(PhotoUploadBottomSheet instance,
      PhotowallNavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
