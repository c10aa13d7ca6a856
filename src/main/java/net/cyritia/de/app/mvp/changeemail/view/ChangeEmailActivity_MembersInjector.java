/*
 * Dagger members injector that sets ChangeEmailActivity's package-visible service field from a
 * Provider of EmsApi. Each injectMembers call fetches one instance from the provider and hands it
 * to injectService.
 */
package net.cyritia.de.app.mvp.changeemail.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<EmsApi> serviceProvider;

  public ChangeEmailActivity_MembersInjector(Provider<EmsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(Provider<EmsApi> serviceProvider) {
    return new ChangeEmailActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Writes the field directly, which works because service is not private.
   */
  public static void injectService(ChangeEmailActivity instance, EmsApi service) {
    instance.service = service;
  }
}
