/*
 * Answers Boolean requests by giving the fragment from its provider to
 * MatchProfileModule.provideIsWithoutSmileCta. get holds no cached result, so each call asks the
 * provider and the module again. create builds a factory instance, and the static helper computes
 * the same value directly from a module and fragment.
 */
package net.elteria.component.android.profile.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

public final class MatchProfileModule_ProvideIsWithoutSmileCtaFactory implements Factory<Boolean> {
  private final MatchProfileModule module;

  private final Provider<MatchProfileFragment> fragmentProvider;

  public MatchProfileModule_ProvideIsWithoutSmileCtaFactory(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed here to match Factory<Boolean>.
    return provideIsWithoutSmileCta(module, fragmentProvider.get());
  }

  public static MatchProfileModule_ProvideIsWithoutSmileCtaFactory create(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    return new MatchProfileModule_ProvideIsWithoutSmileCtaFactory(module, fragmentProvider);
  }

  public static boolean provideIsWithoutSmileCta(MatchProfileModule instance,
      MatchProfileFragment fragment) {
    return instance.provideIsWithoutSmileCta(fragment);
  }
}
