/*
 * Builds MessageMapper objects from an InboxLocalizationManager provider and a DateUtils provider.
 * get() resolves both providers on every call and passes the results, in that order, through
 * newInstance to the constructor. create() returns a new factory bound to the given providers, so
 * callers can also build one MessageMapper directly with newInstance.
 */
package net.elteria.component.android.chat.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageMapper_Factory implements Factory<MessageMapper> {
  private final Provider<InboxLocalizationManager> managerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public MessageMapper_Factory(Provider<InboxLocalizationManager> managerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.managerProvider = managerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public MessageMapper get() {
    return newInstance(managerProvider.get(), dateUtilsProvider.get());
  }

  public static MessageMapper_Factory create(Provider<InboxLocalizationManager> managerProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new MessageMapper_Factory(managerProvider, dateUtilsProvider);
  }

  public static MessageMapper newInstance(InboxLocalizationManager manager, DateUtils dateUtils) {
    return new MessageMapper(manager, dateUtils);
  }
}
