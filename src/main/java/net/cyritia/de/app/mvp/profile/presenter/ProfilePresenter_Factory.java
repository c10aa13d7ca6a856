/*
 * Dagger factory that builds profile presenters by constructor injection. get reads one value from
 * each of the two providers and passes them to newInstance, which calls the constructor.
 */
package net.cyritia.de.app.mvp.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.elteria.component.android.chat.inbox.domain.InboxRepository;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<EmsApi> relationServiceProvider;

  private final Provider<InboxRepository> repositoryProvider;

  public ProfilePresenter_Factory(Provider<EmsApi> relationServiceProvider,
      Provider<InboxRepository> repositoryProvider) {
    this.relationServiceProvider = relationServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Nothing is cached here, so each get builds a new presenter. What it receives depends on how
    // the two providers are scoped.
    return newInstance(relationServiceProvider.get(), repositoryProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<EmsApi> relationServiceProvider,
      Provider<InboxRepository> repositoryProvider) {
    return new ProfilePresenter_Factory(relationServiceProvider, repositoryProvider);
  }

  /**
   * Static so that code holding the dependencies can build a presenter without going through
   * providers.
   */
  public static ProfilePresenter newInstance(EmsApi relationService,
      InboxRepository repository) {
    return new ProfilePresenter(relationService, repository);
  }
}
