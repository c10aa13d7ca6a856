/*
 * Produces the InboxNavigationManager by giving FeatureChatModule.provideInboxNavigationManager a
 * FirebaseRemoteConfigManager taken from its provider. The provider is stored at construction and
 * only queried in get(), so the remote config manager is not requested until a navigation manager
 * is needed.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.managers.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.elteria.component.android.chat.utils.InboxNavigationManager;

public final class FeatureChatModule_ProvideInboxNavigationManagerFactory implements Factory<InboxNavigationManager> {
  private final FeatureChatModule module;

  /**
   * Held as a Provider rather than an instance, so resolution waits until get() runs.
   */
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public FeatureChatModule_ProvideInboxNavigationManagerFactory(FeatureChatModule module,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.module = module;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public InboxNavigationManager get() {
    return provideInboxNavigationManager(module, firebaseRemoteConfigManagerProvider.get());
  }

  public static FeatureChatModule_ProvideInboxNavigationManagerFactory create(
      FeatureChatModule module,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new FeatureChatModule_ProvideInboxNavigationManagerFactory(module, firebaseRemoteConfigManagerProvider);
  }

  public static InboxNavigationManager provideInboxNavigationManager(FeatureChatModule instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    // Throws a NullPointerException if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxNavigationManager(firebaseRemoteConfigManager));
  }
}
