/*
 * Supplies a Boolean on request by taking a MatchProfileFragment from its provider and asking
 * MatchProfileModule.provideIsWithoutFavoriteCta for the value. get holds no cached result, so
 * each call fetches the fragment again and re-asks the module. The static helper gives the same
 * answer from a module and fragment without needing a factory instance.
 */
package net.elteria.component.android.profile.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

public final class MatchProfileModule_ProvideIsWithoutFavoriteCtaFactory implements Factory<Boolean> {
  private final MatchProfileModule module;

  private final Provider<MatchProfileFragment> fragmentProvider;

  public MatchProfileModule_ProvideIsWithoutFavoriteCtaFactory(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The module returns a primitive boolean, which is autoboxed to Boolean here to satisfy
    // Factory<Boolean>.
    return provideIsWithoutFavoriteCta(module, fragmentProvider.get());
  }

  public static MatchProfileModule_ProvideIsWithoutFavoriteCtaFactory create(
      MatchProfileModule module, Provider<MatchProfileFragment> fragmentProvider) {
    return new MatchProfileModule_ProvideIsWithoutFavoriteCtaFactory(module, fragmentProvider);
  }

  public static boolean provideIsWithoutFavoriteCta(MatchProfileModule instance,
      MatchProfileFragment fragment) {
    return instance.provideIsWithoutFavoriteCta(fragment);
  }
}
