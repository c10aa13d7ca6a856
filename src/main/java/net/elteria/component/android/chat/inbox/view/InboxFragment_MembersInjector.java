/*
 * Fills the injectable fields of an InboxFragment after the fragment object exists. injectMembers
 * first sets the view model factory through the base fragment's own injector, then assigns the
 * localization manager, navigation manager, error callback, inbox config and date utilities by
 * direct field writes. Each static inject method sets a single field, so the same assignments can
 * be made one at a time without holding this injector.
 */
package net.elteria.component.android.chat.inbox.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.model.InboxConfig;
import net.elteria.component.android.chat.utils.DateUtils;
import net.elteria.component.android.chat.utils.InboxLocalizationManager;
import net.elteria.component.android.chat.utils.InboxNavigationManager;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  /**
   * Supplies the view model factory that is handed to the base class's injector instead of to a
   * field assigned in this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InboxLocalizationManager> localizationManagerProvider;

  private final Provider<InboxNavigationManager> inboxNavigationManagerProvider;

  private final Provider<InboxErrorCallback> errorCallbackProvider;

  private final Provider<InboxConfig> inboxConfigProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public InboxFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> inboxNavigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider, Provider<InboxConfig> inboxConfigProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.inboxNavigationManagerProvider = inboxNavigationManagerProvider;
    this.errorCallbackProvider = errorCallbackProvider;
    this.inboxConfigProvider = inboxConfigProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Returns the injector as its interface type; the providers are kept and only resolved when
   * injectMembers runs.
   */
  public static MembersInjector<InboxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> inboxNavigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider, Provider<InboxConfig> inboxConfigProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new InboxFragment_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, inboxNavigationManagerProvider, errorCallbackProvider, inboxConfigProvider, dateUtilsProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // The inherited field is set before the fragment-specific ones; each provider is queried once
    // per injectMembers call, so injecting the same fragment twice fetches and assigns the values
    // again.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectInboxNavigationManager(instance, inboxNavigationManagerProvider.get());
    injectErrorCallback(instance, errorCallbackProvider.get());
    injectInboxConfig(instance, inboxConfigProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
  }

  /**
   * Writes the field directly, which requires InboxFragment's fields to be non-private and visible
   * from this package.
   */
  public static void injectLocalizationManager(InboxFragment instance,
      InboxLocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectInboxNavigationManager(InboxFragment instance,
      InboxNavigationManager inboxNavigationManager) {
    instance.inboxNavigationManager = inboxNavigationManager;
  }

  /**
   * No null check is made on the value; whatever the provider returns, including null, is stored.
   */
  public static void injectErrorCallback(InboxFragment instance, InboxErrorCallback errorCallback) {
    instance.errorCallback = errorCallback;
  }

  public static void injectInboxConfig(InboxFragment instance, InboxConfig inboxConfig) {
    instance.inboxConfig = inboxConfig;
  }

  public static void injectDateUtils(InboxFragment instance, DateUtils dateUtils) {
    instance.dateUtils = dateUtils;
  }
}
