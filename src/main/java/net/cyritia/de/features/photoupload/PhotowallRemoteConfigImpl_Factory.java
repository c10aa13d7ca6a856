/*
 * Supplies PhotowallRemoteConfigImpl objects through Dagger's Factory interface, backed by one
 * FirebaseRemoteConfigManager provider. create stores that provider, and each get call reads a
 * manager from it and passes it to newInstance, which calls the constructor.
 */
package net.cyritia.de.features.photoupload;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotowallRemoteConfigImpl_Factory implements Factory<PhotowallRemoteConfigImpl> {
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public PhotowallRemoteConfigImpl_Factory(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public PhotowallRemoteConfigImpl get() {
    return newInstance(firebaseRemoteConfigManagerProvider.get());
  }

  public static PhotowallRemoteConfigImpl_Factory create(
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new PhotowallRemoteConfigImpl_Factory(firebaseRemoteConfigManagerProvider);
  }

  /**
   * This method is static so that code already holding a manager can build the config without any
   * provider; get also ends here.
   */
  public static PhotowallRemoteConfigImpl newInstance(
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    return new PhotowallRemoteConfigImpl(firebaseRemoteConfigManager);
  }
}
