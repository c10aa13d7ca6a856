/*
 * Builds a ProfileRepository around an EmsApi. get takes the API from its provider and newInstance
 * wraps it, making a new repository on every call; create is the static way to obtain this
 * factory.
 */
package net.cyritia.de.app.view.activity.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<EmsApi> apiProvider;

  public ProfileRepository_Factory(Provider<EmsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<EmsApi> apiProvider) {
    return new ProfileRepository_Factory(apiProvider);
  }

  public static ProfileRepository newInstance(EmsApi api) {
    return new ProfileRepository(api);
  }
}
