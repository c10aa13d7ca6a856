/*
 * Builds an InboxModelHelper by resolving an ImageHelper and a UserModelHelper from their
 * providers and passing both to its constructor.
 */
package net.cyritia.de.features.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.imaging.ImageHelper;

public final class InboxModelHelper_Factory implements Factory<InboxModelHelper> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public InboxModelHelper_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public InboxModelHelper get() {
    // Both providers are resolved on every get, ImageHelper first, so each call yields a new
    // InboxModelHelper built from whatever those providers return.
    return newInstance(imageHelperProvider.get(), userModelHelperProvider.get());
  }

  public static InboxModelHelper_Factory create(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new InboxModelHelper_Factory(imageHelperProvider, userModelHelperProvider);
  }

  public static InboxModelHelper newInstance(ImageHelper imageHelper,
      UserModelHelper userModelHelper) {
    // This static form lets callers that already hold both helpers construct one directly; it has
    // no null check, unlike the module-backed factories.
    return new InboxModelHelper(imageHelper, userModelHelper);
  }
}
