/*
 * Sets the imageHelper and userModelHelper fields of an existing User from two Dagger providers.
 * injectMembers calls get() on each provider, image helper first, and passes the results to the
 * static inject methods, which can also be called directly with ready instances. The fields are
 * assigned directly, so they must stay visible to this package.
 */
package net.cyritia.de.app.mvp.profile.model;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.imaging.ImageHelper;

public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public User_MembersInjector(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<User> create(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new User_MembersInjector(imageHelperProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(User instance) {
    injectImageHelper(instance, imageHelperProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Marks the ImageHelper binding that is used here as the one named FROM_IMAGE_MODULE.
   */
  @Named("FROM_IMAGE_MODULE")
  public static void injectImageHelper(User instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectUserModelHelper(User instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
