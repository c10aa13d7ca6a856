/*
 * Builds PhotowallNavigationManagerImpl objects for Dagger from a UiNavigator provider. Each get
 * call obtains a navigator and passes it through newInstance into the constructor, while create
 * wraps an existing provider in a new factory.
 */
package net.cyritia.de.features.photoupload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.UiNavigator;

public final class PhotowallNavigationManagerImpl_Factory implements Factory<PhotowallNavigationManagerImpl> {
  private final Provider<UiNavigator> navigatorProvider;

  public PhotowallNavigationManagerImpl_Factory(Provider<UiNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PhotowallNavigationManagerImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static PhotowallNavigationManagerImpl_Factory create(
      Provider<UiNavigator> navigatorProvider) {
    return new PhotowallNavigationManagerImpl_Factory(navigatorProvider);
  }

  /**
   * This is the direct construction path for callers that already hold a navigator; get ends here
   * too.
   */
  public static PhotowallNavigationManagerImpl newInstance(UiNavigator navigator) {
    return new PhotowallNavigationManagerImpl(navigator);
  }
}
