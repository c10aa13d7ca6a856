/*
 * Builds the IcebreakerViewModel by resolving an IcebreakerRepository and a ChatRepository from
 * their providers and passing both to IcebreakersModule.provideViewModel. Both providers are fixed
 * at construction, and each get() queries them again. The module method therefore runs once per
 * request, and any sharing of instances comes from the providers or the module, not from this
 * class.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository;
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel;
import net.cyritia.de.features.instantchat.domain.ChatRepository;

public final class IcebreakersModule_ProvideViewModelFactory implements Factory<IcebreakerViewModel> {
  private final IcebreakersModule module;

  private final Provider<IcebreakerRepository> icebreakerRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public IcebreakersModule_ProvideViewModelFactory(IcebreakersModule module,
      Provider<IcebreakerRepository> icebreakerRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.module = module;
    this.icebreakerRepositoryProvider = icebreakerRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public IcebreakerViewModel get() {
    // Java evaluates arguments left to right, so the icebreaker repository is resolved before the
    // chat repository, and a failure in the first means the second is never requested.
    return provideViewModel(module, icebreakerRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static IcebreakersModule_ProvideViewModelFactory create(IcebreakersModule module,
      Provider<IcebreakerRepository> icebreakerRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new IcebreakersModule_ProvideViewModelFactory(module, icebreakerRepositoryProvider, chatRepositoryProvider);
  }

  public static IcebreakerViewModel provideViewModel(IcebreakersModule instance,
      IcebreakerRepository icebreakerRepository, ChatRepository chatRepository) {
    // A null view model from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(icebreakerRepository, chatRepository));
  }
}
