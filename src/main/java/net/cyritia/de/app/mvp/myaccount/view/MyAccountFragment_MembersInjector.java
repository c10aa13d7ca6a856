/*
 * Fills the two injected fields of a MyAccountFragment, its API client and its user model helper,
 * from Dagger providers. The constructor or create stores the providers. injectMembers takes one
 * value from each provider on every call, API client first, and writes them through the static
 * inject methods. Those methods assign the package-visible fields directly and can also be used on
 * their own.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<EmsApi> serviceProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MyAccountFragment_MembersInjector(Provider<EmsApi> serviceProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<EmsApi> serviceProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new MyAccountFragment_MembersInjector(serviceProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The fragment calls this from onAttach, so both fields are set before onCreateView reads
    // userModelHelper.
    injectService(instance, serviceProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectService(MyAccountFragment instance, EmsApi service) {
    instance.service = service;
  }

  public static void injectUserModelHelper(MyAccountFragment instance,
      UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
