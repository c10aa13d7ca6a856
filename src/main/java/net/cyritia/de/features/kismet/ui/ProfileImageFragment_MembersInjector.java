/*
 * Injects a UserModelHelper from its provider into the userModelHelper field of an already created
 * ProfileImageFragment; injectMembers() takes one value per call and passes it to
 * injectUserModelHelper.
 */
package net.cyritia.de.features.kismet.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;

public final class ProfileImageFragment_MembersInjector implements
    MembersInjector<ProfileImageFragment> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  public ProfileImageFragment_MembersInjector(
      Provider<UserModelHelper> userModelHelperProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<ProfileImageFragment> create(
      Provider<UserModelHelper> userModelHelperProvider) {
    return new ProfileImageFragment_MembersInjector(userModelHelperProvider);
  }

  @Override
  public void injectMembers(ProfileImageFragment instance) {
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  /**
   * Can be called without an injector instance; it writes the field directly, so userModelHelper
   * must stay visible within this package.
   */
  public static void injectUserModelHelper(ProfileImageFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
