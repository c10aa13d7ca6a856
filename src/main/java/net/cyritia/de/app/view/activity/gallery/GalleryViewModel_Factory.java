/*
 * Builds a GalleryViewModel from a ProfileRepository. get takes the repository from its provider
 * on every call and passes it to newInstance, which calls the constructor, so each get returns a
 * new view model.
 */
package net.cyritia.de.app.view.activity.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GalleryViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Two get calls give two view models, which share one repository only if its provider hands
    // back the same object.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new GalleryViewModel_Factory(profileRepositoryProvider);
  }

  public static GalleryViewModel newInstance(ProfileRepository profileRepository) {
    return new GalleryViewModel(profileRepository);
  }
}
