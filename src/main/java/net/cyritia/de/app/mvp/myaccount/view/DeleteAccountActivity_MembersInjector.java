/*
 * Fills the two injected fields of a DeleteAccountActivity, its API client and its user model
 * helper, from Dagger providers. The constructor or create stores the providers. injectMembers
 * asks each provider for a value on every call, API client first, and passes the results to the
 * static inject methods. Those methods write the package-visible fields directly and can also be
 * called on their own.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public DeleteAccountActivity_MembersInjector(Provider<EmsApi> emsApiProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(Provider<EmsApi> emsApiProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new DeleteAccountActivity_MembersInjector(emsApiProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Each call to get takes a value from the provider at injection time, so the provider's scope
    // decides whether activities share one instance.
    injectEmsApi(instance, emsApiProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectEmsApi(DeleteAccountActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectUserModelHelper(DeleteAccountActivity instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
