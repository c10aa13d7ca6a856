/*
 * Supplies MatchProfileMapper objects through Dagger's Factory interface. The constructor stores
 * three providers: one each for the image helper, the user-model helper and the height formatter.
 * Each get call draws one value from each provider and passes the three to newInstance, which runs
 * the mapper's constructor. The static create method builds the factory from existing providers.
 */
package net.cyritia.de.features.matchprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.util.HeightFormatter;
import net.cyritia.de.features.imaging.ImageHelper;

public final class MatchProfileMapper_Factory implements Factory<MatchProfileMapper> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  private final Provider<HeightFormatter> heightFormatterProvider;

  public MatchProfileMapper_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<HeightFormatter> heightFormatterProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.userModelHelperProvider = userModelHelperProvider;
    this.heightFormatterProvider = heightFormatterProvider;
  }

  @Override
  public MatchProfileMapper get() {
    // The argument order follows the mapper constructor: image helper, user-model helper, height
    // formatter. Because the three types differ, a swapped order would not compile.
    return newInstance(imageHelperProvider.get(), userModelHelperProvider.get(), heightFormatterProvider.get());
  }

  public static MatchProfileMapper_Factory create(Provider<ImageHelper> imageHelperProvider,
      Provider<UserModelHelper> userModelHelperProvider,
      Provider<HeightFormatter> heightFormatterProvider) {
    return new MatchProfileMapper_Factory(imageHelperProvider, userModelHelperProvider, heightFormatterProvider);
  }

  public static MatchProfileMapper newInstance(ImageHelper imageHelper,
      UserModelHelper userModelHelper, HeightFormatter heightFormatter) {
    return new MatchProfileMapper(imageHelper, userModelHelper, heightFormatter);
  }
}
