/*
 * Sets the dependencies of an already-built PhotowallFragment from three providers. injectMembers
 * resolves each provider once per call and writes the results into the fragment. The view-model
 * factory goes through the injector of the InjectingFragment base type, then the localization and
 * navigation managers go through the static helpers below, which assign the fragment's fields
 * directly.
 */
package net.elteria.component.android.photoupload.photowall.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager;
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager;

public final class PhotowallFragment_MembersInjector implements MembersInjector<PhotowallFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider;

  private final Provider<PhotowallNavigationManager> navigationManagerProvider;

  public PhotowallFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.photoUploadLocalizationManagerProvider = photoUploadLocalizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<PhotowallFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhotoUploadLocalizationManager> photoUploadLocalizationManagerProvider,
      Provider<PhotowallNavigationManager> navigationManagerProvider) {
    return new PhotowallFragment_MembersInjector(viewModelFactoryProvider, photoUploadLocalizationManagerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PhotowallFragment instance) {
    // The view-model factory is handed to InjectingFragment_MembersInjector, so that value is
    // written by that injector's code rather than here.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhotoUploadLocalizationManager(instance, photoUploadLocalizationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPhotoUploadLocalizationManager(PhotowallFragment instance,
      PhotoUploadLocalizationManager photoUploadLocalizationManager) {
    // This is a direct field write, so the fragment's photoUploadLocalizationManager must not be
    // private. Whatever the caller passes, null included, is stored as is.
    instance.photoUploadLocalizationManager = photoUploadLocalizationManager;
  }

  public static void injectNavigationManager(PhotowallFragment instance,
      PhotowallNavigationManager navigationManager) {
    // Like the setter above, this overwrites any navigationManager already on the fragment.
    instance.navigationManager = navigationManager;
  }
}
