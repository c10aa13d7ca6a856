/*
 * Dagger members injector for IcebreakerActivity: injectMembers takes an IcebreakerViewModel from
 * the provider and assigns it to the activity's viewModel field. Field injection needs an existing
 * activity, so it runs after the activity is constructed; the static injectViewModel assigns a
 * given view model directly.
 */
package net.cyritia.de.features.icebreaker.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcebreakerActivity_MembersInjector implements MembersInjector<IcebreakerActivity> {
  private final Provider<IcebreakerViewModel> viewModelProvider;

  public IcebreakerActivity_MembersInjector(Provider<IcebreakerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<IcebreakerActivity> create(
      Provider<IcebreakerViewModel> viewModelProvider) {
    return new IcebreakerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(IcebreakerActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(IcebreakerActivity instance, IcebreakerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
