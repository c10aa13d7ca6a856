/*
 * Supplies the presenter into the activity's package-visible field. Each injectMembers call pulls
 * a presenter from the provider and assigns it, and the static inject method does the same
 * assignment for a presenter obtained elsewhere.
 */
package net.cyritia.de.app.mvp.psytest.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.psytest.presenter.PsyTestPresenter;

public final class PsyTestActivity_MembersInjector implements MembersInjector<PsyTestActivity> {
  private final Provider<PsyTestPresenter> psyTestMvpPresenterProvider;

  public PsyTestActivity_MembersInjector(Provider<PsyTestPresenter> psyTestMvpPresenterProvider) {
    this.psyTestMvpPresenterProvider = psyTestMvpPresenterProvider;
  }

  public static MembersInjector<PsyTestActivity> create(
      Provider<PsyTestPresenter> psyTestMvpPresenterProvider) {
    return new PsyTestActivity_MembersInjector(psyTestMvpPresenterProvider);
  }

  @Override
  public void injectMembers(PsyTestActivity instance) {
    // Asks the provider on every call, so whether activities share one presenter depends on the
    // provider's scope.
    injectPsyTestMvpPresenter(instance, psyTestMvpPresenterProvider.get());
  }

  public static void injectPsyTestMvpPresenter(
      PsyTestActivity instance, PsyTestPresenter psyTestMvpPresenter) {
    instance.psyTestMvpPresenter = psyTestMvpPresenter;
  }
}
