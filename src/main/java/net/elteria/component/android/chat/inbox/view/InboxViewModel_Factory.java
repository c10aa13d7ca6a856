/*
 * Creates InboxViewModel objects from a repository contract, an analytics manager and a coroutine
 * context. get() resolves the three providers and passes them to newInstance, which calls the view
 * model constructor, so each call produces a new view model.
 */
package net.elteria.component.android.chat.inbox.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract;
import net.elteria.component.android.chat.utils.FeatureChatAnalyticsManager;

public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * Holds the repository through its contract type, so the concrete implementation is whatever the
   * binding for InboxRepositoryContract supplies.
   */
  private final Provider<InboxRepositoryContract> repoProvider;

  private final Provider<FeatureChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public InboxViewModel_Factory(Provider<InboxRepositoryContract> repoProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.repoProvider = repoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public InboxViewModel get() {
    return newInstance(repoProvider.get(), analyticsManagerProvider.get(), coroutineContextProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<InboxRepositoryContract> repoProvider,
      Provider<FeatureChatAnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new InboxViewModel_Factory(repoProvider, analyticsManagerProvider, coroutineContextProvider);
  }

  /**
   * Static construction path for callers that already have the three dependencies and no
   * providers.
   */
  public static InboxViewModel newInstance(InboxRepositoryContract repo,
      FeatureChatAnalyticsManager analyticsManager, CoroutineContext coroutineContext) {
    return new InboxViewModel(repo, analyticsManager, coroutineContext);
  }
}
