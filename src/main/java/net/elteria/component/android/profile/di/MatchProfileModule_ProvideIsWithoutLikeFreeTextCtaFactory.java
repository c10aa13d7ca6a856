/*
 * Supplies a Boolean by handing the fragment from its provider to
 * MatchProfileModule.provideIsWithoutLikeFreeTextCta. get keeps no cached value, so every call
 * asks the provider for a fragment and the module for the answer again. create and the static
 * helper let the value be built either through a factory instance or directly from a module and
 * fragment.
 */
package net.elteria.component.android.profile.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

public final class MatchProfileModule_ProvideIsWithoutLikeFreeTextCtaFactory implements Factory<Boolean> {
  private final MatchProfileModule module;

  private final Provider<MatchProfileFragment> fragmentProvider;

  public MatchProfileModule_ProvideIsWithoutLikeFreeTextCtaFactory(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result of the static helper is autoboxed to the Boolean that Factory requires.
    return provideIsWithoutLikeFreeTextCta(module, fragmentProvider.get());
  }

  public static MatchProfileModule_ProvideIsWithoutLikeFreeTextCtaFactory create(
      MatchProfileModule module, Provider<MatchProfileFragment> fragmentProvider) {
    return new MatchProfileModule_ProvideIsWithoutLikeFreeTextCtaFactory(module, fragmentProvider);
  }

  public static boolean provideIsWithoutLikeFreeTextCta(MatchProfileModule instance,
      MatchProfileFragment fragment) {
    return instance.provideIsWithoutLikeFreeTextCta(fragment);
  }
}
