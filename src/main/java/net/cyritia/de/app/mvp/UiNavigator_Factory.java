/*
 * Dagger Factory for UiNavigator: each get call takes a Fragment from the provider and builds a
 * new navigator, so no instance is kept. create wraps a provider, and newInstance builds directly
 * from a given fragment.
 */
package net.cyritia.de.app.mvp;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiNavigator_Factory implements Factory<UiNavigator> {
  private final Provider<Fragment> fragmentProvider;

  public UiNavigator_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UiNavigator get() {
    return newInstance(fragmentProvider.get());
  }

  public static UiNavigator_Factory create(Provider<Fragment> fragmentProvider) {
    return new UiNavigator_Factory(fragmentProvider);
  }

  public static UiNavigator newInstance(Fragment fragment) {
    return new UiNavigator(fragment);
  }
}
