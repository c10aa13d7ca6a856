/*
 * Fills the UserModelHelper field of a GalleryFragment. injectMembers pulls a value from the
 * provider on every call and passes it to the static injectUserModelHelper, which callers can also
 * use to assign a given helper directly. It writes the fragment's package-private field, so it
 * must stay in the fragment's package.
 */
package net.cyritia.de.app.mvp.profile.view.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;

public final class GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector implements MembersInjector<GalleryFragmentPagerAdapter.GalleryFragment> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  public GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector(
      Provider<UserModelHelper> userModelHelperProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<GalleryFragmentPagerAdapter.GalleryFragment> create(
      Provider<UserModelHelper> userModelHelperProvider) {
    return new GalleryFragmentPagerAdapter_GalleryFragment_MembersInjector(userModelHelperProvider);
  }

  @Override
  public void injectMembers(GalleryFragmentPagerAdapter.GalleryFragment instance) {
    // Each call asks the provider again, so the provider's scope decides whether fragments share
    // one helper.
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectUserModelHelper(GalleryFragmentPagerAdapter.GalleryFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
