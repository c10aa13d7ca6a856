/*
 * Builds an InboxProfileMapper around a UserWrapper taken from the injected provider.
 */
package net.cyritia.de.features.inbox;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxProfileMapper_Factory implements Factory<InboxProfileMapper> {
  private final Provider<UserWrapper> userWrapperProvider;

  public InboxProfileMapper_Factory(Provider<UserWrapper> userWrapperProvider) {
    this.userWrapperProvider = userWrapperProvider;
  }

  @Override
  public InboxProfileMapper get() {
    // The UserWrapper is fetched when get runs, and a new mapper is created on each call.
    return newInstance(userWrapperProvider.get());
  }

  public static InboxProfileMapper_Factory create(Provider<UserWrapper> userWrapperProvider) {
    return new InboxProfileMapper_Factory(userWrapperProvider);
  }

  public static InboxProfileMapper newInstance(UserWrapper userWrapper) {
    // Plain constructor call with no null check on the UserWrapper.
    return new InboxProfileMapper(userWrapper);
  }
}
