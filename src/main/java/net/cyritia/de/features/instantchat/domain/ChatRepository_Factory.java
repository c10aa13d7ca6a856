/*
 * Builds ChatRepository instances for dependency injection from three providers: an EmsApi
 * service, an I/O Executor and the AppDatabase. get() takes one value from each provider and hands
 * all three to newInstance, which calls the constructor in the order service, executor, database.
 */
package net.cyritia.de.features.instantchat.domain;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.networking.factory.EmsApi;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<EmsApi> serviceProvider;

  private final Provider<Executor> ioExecutorProvider;

  private final Provider<AppDatabase> dbProvider;

  public ChatRepository_Factory(Provider<EmsApi> serviceProvider,
      Provider<Executor> ioExecutorProvider, Provider<AppDatabase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks every provider again; whether the same objects come back depends on how those
   * providers are scoped.
   */
  @Override
  public ChatRepository get() {
    return newInstance(serviceProvider.get(), ioExecutorProvider.get(), dbProvider.get());
  }

  public static ChatRepository_Factory create(Provider<EmsApi> serviceProvider,
      Provider<Executor> ioExecutorProvider, Provider<AppDatabase> dbProvider) {
    return new ChatRepository_Factory(serviceProvider, ioExecutorProvider, dbProvider);
  }

  public static ChatRepository newInstance(
      EmsApi service, Executor ioExecutor, AppDatabase db) {
    return new ChatRepository(service, ioExecutor, db);
  }
}
