/*
 * Fills the four injected fields of an already created GalleryActivity: the analytics factory, the
 * EmsApi, the ZendeskManager and the gallery view model. The constructor or create keeps one
 * Provider per field. injectMembers asks each provider for its value only when it runs, and passes
 * that value to the matching static inject method, which just assigns the field. The static
 * methods can also be called on their own to set a single field. Nothing is cached here, so
 * whether two activities share a value depends on each provider.
 */
package net.cyritia.de.app.view.activity.gallery;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.support.ZendeskManager;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  /**
   * Providers are held instead of values, so every injectMembers call fetches whatever its
   * provider returns at that moment.
   */
  private final Provider<AnalyticsFactory> analyticsFactoryProvider;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<ZendeskManager> zendeskMangerProvider;

  private final Provider<GalleryViewModel> galleryViewModelProvider;

  public GalleryActivity_MembersInjector(Provider<AnalyticsFactory> analyticsFactoryProvider, Provider<EmsApi> emsApiProvider, Provider<ZendeskManager> zendeskMangerProvider, Provider<GalleryViewModel> galleryViewModelProvider) {
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.emsApiProvider = emsApiProvider;
    this.zendeskMangerProvider = zendeskMangerProvider;
    this.galleryViewModelProvider = galleryViewModelProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<AnalyticsFactory> analyticsFactoryProvider, Provider<EmsApi> emsApiProvider, Provider<ZendeskManager> zendeskMangerProvider, Provider<GalleryViewModel> galleryViewModelProvider) {
    return new GalleryActivity_MembersInjector(analyticsFactoryProvider, emsApiProvider, zendeskMangerProvider, galleryViewModelProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Fields are set in this fixed order; if a provider throws, the fields after it stay
    // unassigned.
    injectAnalyticsFactory(instance, analyticsFactoryProvider.get());
    injectEmsApi(instance, emsApiProvider.get());
    injectZendeskManger(instance, zendeskMangerProvider.get());
    injectGalleryViewModel(instance, galleryViewModelProvider.get());
  }

  public static void injectAnalyticsFactory(GalleryActivity instance, AnalyticsFactory analyticsFactory) {
    instance.analyticsFactory = analyticsFactory;
  }

  public static void injectEmsApi(GalleryActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectZendeskManger(GalleryActivity instance, ZendeskManager zendeskManger) {
    instance.zendeskManger = zendeskManger;
  }

  public static void injectGalleryViewModel(GalleryActivity instance, GalleryViewModel galleryViewModel) {
    instance.galleryViewModel = galleryViewModel;
  }
}
