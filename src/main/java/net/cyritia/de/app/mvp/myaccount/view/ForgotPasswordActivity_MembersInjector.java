/*
 * Fills the single injected field of a ForgotPasswordActivity, its API client, from a Dagger
 * provider. injectMembers takes one value from the provider on every call and writes it through
 * injectService, which can also be used on its own.
 */
package net.cyritia.de.app.mvp.myaccount.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<EmsApi> serviceProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<EmsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<EmsApi> serviceProvider) {
    return new ForgotPasswordActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(ForgotPasswordActivity instance, EmsApi service) {
    instance.service = service;
  }
}
