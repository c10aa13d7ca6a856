/*
 * Injects a ProfileGalleryViewModel from its provider into the galleryRowModel field of an already
 * created KismetProfileFragment; create() builds the injector and injectMembers() performs the
 * single assignment through injectGalleryRowModel.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.features.profile.model.ProfileGalleryViewModel;

public final class KismetProfileFragment_MembersInjector implements
    MembersInjector<KismetProfileFragment> {
  private final Provider<ProfileGalleryViewModel> galleryRowModelProvider;

  public KismetProfileFragment_MembersInjector(
      Provider<ProfileGalleryViewModel> galleryRowModelProvider) {
    this.galleryRowModelProvider = galleryRowModelProvider;
  }

  public static MembersInjector<KismetProfileFragment> create(
      Provider<ProfileGalleryViewModel> galleryRowModelProvider) {
    return new KismetProfileFragment_MembersInjector(galleryRowModelProvider);
  }

  @Override
  public void injectMembers(KismetProfileFragment instance) {
    injectGalleryRowModel(instance, galleryRowModelProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so galleryRowModel must remain
   * accessible from this package.
   */
  public static void injectGalleryRowModel(KismetProfileFragment instance,
      ProfileGalleryViewModel galleryRowModel) {
    instance.galleryRowModel = galleryRowModel;
  }
}
