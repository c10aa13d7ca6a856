/*
 * Creates MatchProfileViewModel instances from eleven providers covering an id, four flags, data
 * access, mapping, user state, configuration, analytics and a coroutine scope. create only stores
 * the providers, and nothing is resolved until get(). get() pulls one value from every provider
 * and passes them in a fixed order through newInstance to the constructor, so each get() yields a
 * new view model.
 */
package net.elteria.component.android.profile.matchprofile.view;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.elteria.component.android.profile.manager.FeatureMatchProfileAnalyticsManager;
import net.elteria.component.android.profile.manager.MatchProfileRemoteConfigManager;
import net.elteria.component.android.profile.matchprofile.domain.MatchProfileRepository;
import net.elteria.component.android.profile.utils.UserInfoMapper;

public final class MatchProfileViewModel_Factory implements Factory<MatchProfileViewModel> {
  private final Provider<String> idProvider;

  /**
   * The four Boolean providers share one type, so only their position tells them apart. Swapping
   * two of them in create or in the constructor call would still compile and would silently swap
   * the flags.
   */
  private final Provider<Boolean> isWithoutOptionsMenuProvider;

  private final Provider<Boolean> isWithoutFavoriteCtaProvider;

  private final Provider<Boolean> isWithoutLikeFreeTextCtaProvider;

  private final Provider<Boolean> isWithoutSmileCtaProvider;

  private final Provider<MatchProfileRepository> repositoryProvider;

  private final Provider<UserInfoMapper> mapperProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<MatchProfileRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureMatchProfileAnalyticsManager> analyticsManagerProvider;

  /**
   * Resolved on every get(), like the other providers, so the view model receives whatever scope
   * the provider supplies at that moment rather than one fixed when the factory was built.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MatchProfileViewModel_Factory(Provider<String> idProvider,
      Provider<Boolean> isWithoutOptionsMenuProvider,
      Provider<Boolean> isWithoutFavoriteCtaProvider,
      Provider<Boolean> isWithoutLikeFreeTextCtaProvider,
      Provider<Boolean> isWithoutSmileCtaProvider,
      Provider<MatchProfileRepository> repositoryProvider, Provider<UserInfoMapper> mapperProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MatchProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureMatchProfileAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.idProvider = idProvider;
    this.isWithoutOptionsMenuProvider = isWithoutOptionsMenuProvider;
    this.isWithoutFavoriteCtaProvider = isWithoutFavoriteCtaProvider;
    this.isWithoutLikeFreeTextCtaProvider = isWithoutLikeFreeTextCtaProvider;
    this.isWithoutSmileCtaProvider = isWithoutSmileCtaProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MatchProfileViewModel get() {
    // Each Boolean is unboxed into a boolean parameter of newInstance. For example, if
    // isWithoutSmileCtaProvider.get() returned null, a NullPointerException would be thrown here
    // and no view model would be built. Providers are called left to right, so one that throws
    // stops the later ones from being resolved.
    return newInstance(idProvider.get(), isWithoutOptionsMenuProvider.get(), isWithoutFavoriteCtaProvider.get(), isWithoutLikeFreeTextCtaProvider.get(), isWithoutSmileCtaProvider.get(), repositoryProvider.get(), mapperProvider.get(), userWrapperProvider.get(), remoteConfigManagerProvider.get(), analyticsManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static MatchProfileViewModel_Factory create(Provider<String> idProvider,
      Provider<Boolean> isWithoutOptionsMenuProvider,
      Provider<Boolean> isWithoutFavoriteCtaProvider,
      Provider<Boolean> isWithoutLikeFreeTextCtaProvider,
      Provider<Boolean> isWithoutSmileCtaProvider,
      Provider<MatchProfileRepository> repositoryProvider, Provider<UserInfoMapper> mapperProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MatchProfileRemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureMatchProfileAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MatchProfileViewModel_Factory(idProvider, isWithoutOptionsMenuProvider, isWithoutFavoriteCtaProvider, isWithoutLikeFreeTextCtaProvider, isWithoutSmileCtaProvider, repositoryProvider, mapperProvider, userWrapperProvider, remoteConfigManagerProvider, analyticsManagerProvider, coroutineScopeProvider);
  }

  /**
   * Takes already-resolved values with primitive flags, for callers that build the view model
   * without providers; each call constructs a new instance.
   */
  public static MatchProfileViewModel newInstance(String id, boolean isWithoutOptionsMenu,
      boolean isWithoutFavoriteCta, boolean isWithoutLikeFreeTextCta, boolean isWithoutSmileCta,
      MatchProfileRepository repository, UserInfoMapper mapper, UserWrapper userWrapper,
      MatchProfileRemoteConfigManager remoteConfigManager,
      FeatureMatchProfileAnalyticsManager analyticsManager, CoroutineScope coroutineScope) {
    return new MatchProfileViewModel(id, isWithoutOptionsMenu, isWithoutFavoriteCta, isWithoutLikeFreeTextCta, isWithoutSmileCta, repository, mapper, userWrapper, remoteConfigManager, analyticsManager, coroutineScope);
  }
}
