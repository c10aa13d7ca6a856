/*
 * Gives a PaywallActivity its view model: injectMembers takes one PaywallViewModel from the
 * provider and assigns it to the activity's viewModel field through injectViewModel. That setter
 * can also be called directly with a ready object.
 */
package net.cyritia.de.app.mvp.paywall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaywallActivity_MembersInjector implements MembersInjector<PaywallActivity> {
  private final Provider<PaywallViewModel> viewModelProvider;

  public PaywallActivity_MembersInjector(Provider<PaywallViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaywallActivity> create(
      Provider<PaywallViewModel> viewModelProvider) {
    return new PaywallActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PaywallActivity instance, PaywallViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
