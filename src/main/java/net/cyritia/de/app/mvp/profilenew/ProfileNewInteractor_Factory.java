/*
 * Supplies ProfileNewInteractor instances to Dagger: the factory keeps a provider of EmsApi, and
 * each get call fetches an EmsApi from it and passes it to newInstance, which runs the
 * constructor.
 */
package net.cyritia.de.app.mvp.profilenew;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ProfileNewInteractor_Factory implements Factory<ProfileNewInteractor> {
  private final Provider<EmsApi> profileServiceProvider;

  public ProfileNewInteractor_Factory(Provider<EmsApi> profileServiceProvider) {
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileNewInteractor get() {
    // A fresh interactor is built on each call; no instance is cached here.
    return newInstance(profileServiceProvider.get());
  }

  public static ProfileNewInteractor_Factory create(Provider<EmsApi> profileServiceProvider) {
    return new ProfileNewInteractor_Factory(profileServiceProvider);
  }

  public static ProfileNewInteractor newInstance(EmsApi profileService) {
    return new ProfileNewInteractor(profileService);
  }
}
