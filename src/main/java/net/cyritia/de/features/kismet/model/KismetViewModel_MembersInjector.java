/*
 * Sets the repo field of an already created KismetViewModel with a value taken from a
 * KismetRepository provider.
 */
package net.cyritia.de.features.kismet.model;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.features.kismet.KismetRepository;

public final class KismetViewModel_MembersInjector implements MembersInjector<KismetViewModel> {
  private final Provider<KismetRepository> repoProvider;

  public KismetViewModel_MembersInjector(Provider<KismetRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<KismetViewModel> create(Provider<KismetRepository> repoProvider) {
    return new KismetViewModel_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(KismetViewModel instance) {
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Assigns the field directly, so repo must stay non-private for this class in the same package
   * to reach it.
   */
  public static void injectRepo(KismetViewModel instance, KismetRepository repo) {
    instance.repo = repo;
  }
}
