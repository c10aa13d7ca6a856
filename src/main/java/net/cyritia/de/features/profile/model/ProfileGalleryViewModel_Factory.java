/*
 * Produces ProfileGalleryViewModel objects through Dagger's Factory interface. The constructor
 * captures four providers: EmsApi, the analytics factory, the chat inbox repository and the
 * user-model helper. Each get call draws one value from every provider and forwards them to
 * newInstance, which invokes the view model's constructor. create is a static shortcut that builds
 * the factory from the same four providers.
 */
package net.cyritia.de.features.profile.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.elteria.component.android.chat.inbox.domain.InboxRepository;

public final class ProfileGalleryViewModel_Factory implements Factory<ProfileGalleryViewModel> {
  /**
   * Each provider is queried anew per get call. Whether a new view model shares these dependencies
   * with earlier ones therefore depends on each provider's scope.
   */
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public ProfileGalleryViewModel_Factory(Provider<EmsApi> emsApiProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public ProfileGalleryViewModel get() {
    // The order must match the constructor: EmsApi, analytics factory, inbox repository,
    // user-model helper.
    return newInstance(emsApiProvider.get(), analyticsFactoryProvider.get(), inboxRepositoryProvider.get(), userModelHelperProvider.get());
  }

  public static ProfileGalleryViewModel_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<AnalyticsFactory> analyticsFactoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new ProfileGalleryViewModel_Factory(emsApiProvider, analyticsFactoryProvider, inboxRepositoryProvider, userModelHelperProvider);
  }

  public static ProfileGalleryViewModel newInstance(EmsApi emsApi,
      AnalyticsFactory analyticsFactory, InboxRepository inboxRepository,
      UserModelHelper userModelHelper) {
    return new ProfileGalleryViewModel(emsApi, analyticsFactory, inboxRepository, userModelHelper);
  }
}
