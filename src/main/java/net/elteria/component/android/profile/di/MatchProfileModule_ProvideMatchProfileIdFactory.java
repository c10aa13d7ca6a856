/*
 * Provides the match profile ID String by passing the fragment from its provider to
 * MatchProfileModule.provideMatchProfileId. Each get fetches the fragment and asks the module
 * again, with no caching in this class. A null result from the module is rejected rather than
 * returned, so anything receiving the ID through this factory never gets null.
 */
package net.elteria.component.android.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment;

public final class MatchProfileModule_ProvideMatchProfileIdFactory implements Factory<String> {
  private final MatchProfileModule module;

  private final Provider<MatchProfileFragment> fragmentProvider;

  public MatchProfileModule_ProvideMatchProfileIdFactory(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideMatchProfileId(module, fragmentProvider.get());
  }

  public static MatchProfileModule_ProvideMatchProfileIdFactory create(MatchProfileModule module,
      Provider<MatchProfileFragment> fragmentProvider) {
    return new MatchProfileModule_ProvideMatchProfileIdFactory(module, fragmentProvider);
  }

  public static String provideMatchProfileId(MatchProfileModule instance,
      MatchProfileFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // failure surfaces here instead of later, where the ID is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchProfileId(fragment));
  }
}
