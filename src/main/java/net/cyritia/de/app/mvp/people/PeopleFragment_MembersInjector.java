/*
 * Supplies a PeopleFragment with its UserModelHelper. The injectMembers method fetches a helper
 * from the provider on every call and writes it to the fragment's userModelHelper field through
 * the static injectUserModelHelper. Callers can also use that setter to assign a helper they
 * already hold.
 */
package net.cyritia.de.app.mvp.people;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.model.UserModelHelper;

public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<UserModelHelper> userModelHelperProvider;

  public PeopleFragment_MembersInjector(Provider<UserModelHelper> userModelHelperProvider) {
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<UserModelHelper> userModelHelperProvider) {
    return new PeopleFragment_MembersInjector(userModelHelperProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectUserModelHelper(
      PeopleFragment instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
