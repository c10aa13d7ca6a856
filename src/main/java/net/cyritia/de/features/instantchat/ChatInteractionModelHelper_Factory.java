/*
 * Builds a ChatInteractionModelHelper for dependency injection from two stored providers. On every
 * call, get() asks each provider for one ImageHelper and one UserModelHelper and passes them to
 * the constructor through newInstance.
 */
package net.cyritia.de.features.instantchat;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.features.imaging.ImageHelper;

public final class ChatInteractionModelHelper_Factory implements Factory<ChatInteractionModelHelper> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public ChatInteractionModelHelper_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public ChatInteractionModelHelper get() {
    // Both providers are asked again on each call, so whether helpers are shared between instances
    // depends on how those providers are scoped.
    return newInstance(imageHelperProvider.get(), userModelHelperProvider.get());
  }

  public static ChatInteractionModelHelper_Factory create(
      Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new ChatInteractionModelHelper_Factory(imageHelperProvider, userModelHelperProvider);
  }

  /**
   * Lets a caller build the helper from instances it already has, with no providers involved.
   */
  public static ChatInteractionModelHelper newInstance(ImageHelper imageHelper,
      UserModelHelper userModelHelper) {
    return new ChatInteractionModelHelper(imageHelper, userModelHelper);
  }
}
