/*
 * Dagger factory for IcebreakerViewModel, which combines an icebreaker repository, a chat
 * repository, a source string and a recipient id. Each get call reads all four providers and
 * builds a new view model, so the source and recipient are whatever those providers return at that
 * moment.
 */
package net.cyritia.de.features.icebreaker.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository;
import net.cyritia.de.features.instantchat.domain.ChatRepository;

public final class IcebreakerViewModel_Factory implements Factory<IcebreakerViewModel> {
  private final Provider<IcebreakerRepository> repositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<String> sourceProvider;

  private final Provider<Long> recipientIdProvider;

  public IcebreakerViewModel_Factory(
      Provider<IcebreakerRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<String> sourceProvider,
      Provider<Long> recipientIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.sourceProvider = sourceProvider;
    this.recipientIdProvider = recipientIdProvider;
  }

  @Override
  public IcebreakerViewModel get() {
    return newInstance(
        repositoryProvider.get(),
        chatRepositoryProvider.get(),
        sourceProvider.get(),
        recipientIdProvider.get());
  }

  public static IcebreakerViewModel_Factory create(
      Provider<IcebreakerRepository> repositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<String> sourceProvider,
      Provider<Long> recipientIdProvider) {
    return new IcebreakerViewModel_Factory(repositoryProvider, chatRepositoryProvider, sourceProvider, recipientIdProvider);
  }

  /**
   * recipientId is a primitive long here, so the Long from recipientIdProvider is unboxed in get,
   * and a null from that provider throws NullPointerException.
   */
  public static IcebreakerViewModel newInstance(
      IcebreakerRepository repository,
      ChatRepository chatRepository,
      String source,
      long recipientId) {
    return new IcebreakerViewModel(repository, chatRepository, source, recipientId);
  }
}
