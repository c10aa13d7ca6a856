/*
 * Fills the injectable fields of a ChatFragment after the fragment object already exists, because
 * Android creates fragments itself rather than through Dagger. injectMembers first sets the view
 * model factory through InjectingFragment_MembersInjector. It then assigns the localization
 * manager, navigation manager and error callback by writing the fragment's fields directly. Those
 * fields therefore must stay visible from this package and cannot be private. The static inject
 * methods let callers set a single field with a ready value, without going through a provider.
 */
package net.elteria.component.android.chat.instantchat.view;

import androidx.lifecycle.ViewModelProvider;

import com.spark.common.InjectingFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.elteria.component.android.chat.inbox.view.InboxErrorCallback;
import net.elteria.component.android.chat.utils.InboxLocalizationManager;
import net.elteria.component.android.chat.utils.InboxNavigationManager;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<InboxLocalizationManager> localizationManagerProvider;

  private final Provider<InboxNavigationManager> navigationManagerProvider;

  private final Provider<InboxErrorCallback> errorCallbackProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> navigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.errorCallbackProvider = errorCallbackProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InboxLocalizationManager> localizationManagerProvider,
      Provider<InboxNavigationManager> navigationManagerProvider,
      Provider<InboxErrorCallback> errorCallbackProvider) {
    return new ChatFragment_MembersInjector(viewModelFactoryProvider, localizationManagerProvider, navigationManagerProvider, errorCallbackProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The inherited field is set first, through the shared helper, so it is in place before the
    // fragment's own fields. Each provider is read at injection time, so a provider that returns a
    // new object gives every fragment instance its own copy.
    InjectingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectErrorCallback(instance, errorCallbackProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null argument leaves the fragment's
   * field null.
   */
  public static void injectLocalizationManager(ChatFragment instance,
      InboxLocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  public static void injectNavigationManager(ChatFragment instance,
      InboxNavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectErrorCallback(ChatFragment instance, InboxErrorCallback errorCallback) {
    instance.errorCallback = errorCallback;
  }
}
