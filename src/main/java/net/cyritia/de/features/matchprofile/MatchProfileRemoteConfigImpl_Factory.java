/*
 * Creates MatchProfileRemoteConfigImpl objects for Dagger from a single
 * FirebaseRemoteConfigManager provider. create stores the provider, and each get call reads a
 * manager from it and passes it to newInstance, which calls the constructor.
 */
package net.cyritia.de.features.matchprofile;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchProfileRemoteConfigImpl_Factory implements Factory<MatchProfileRemoteConfigImpl> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public MatchProfileRemoteConfigImpl_Factory(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public MatchProfileRemoteConfigImpl get() {
    // The manager is read from the provider on each call rather than once at construction, so the
    // provider's scope decides whether instances share one manager.
    return newInstance(firebaseRemoteConfigManagerProvider.get());
  }

  public static MatchProfileRemoteConfigImpl_Factory create(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new MatchProfileRemoteConfigImpl_Factory(firebaseRemoteConfigManagerProvider);
  }

  public static MatchProfileRemoteConfigImpl newInstance(
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new MatchProfileRemoteConfigImpl(firebaseRemoteConfigManager);
  }
}
