/*
 * Fills the two injected fields of MembershipActivity, presenter and userModelHelper, from Dagger
 * providers. Each injectMembers call takes one instance from each provider and writes it through
 * the static inject methods. Those methods assign the package-visible fields directly, and each
 * can also be called on its own to set a single field. create is a static factory that does the
 * same as the constructor.
 */
package net.cyritia.de.app.mvp.membership.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.membership.presenter.MembershipPresenter;
import net.cyritia.de.app.networking.model.UserModelHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipActivity_MembersInjector implements MembersInjector<MembershipActivity> {
  private final Provider<MembershipPresenter> presenterProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MembershipActivity_MembersInjector(Provider<MembershipPresenter> presenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<MembershipActivity> create(
      Provider<MembershipPresenter> presenterProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MembershipActivity_MembersInjector(presenterProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(MembershipActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectPresenter(MembershipActivity instance,
      MembershipPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserModelHelper(MembershipActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
