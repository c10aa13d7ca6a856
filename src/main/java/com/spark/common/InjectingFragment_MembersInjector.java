package com.spark.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectingFragment_MembersInjector implements MembersInjector<InjectingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InjectingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InjectingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InjectingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectingFragment instance) {
    // Each injection asks the provider again, so the provider's scope decides whether fragments
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InjectingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private and be set before the
    // fragment reads it.
    instance.viewModelFactory = viewModelFactory;
  }
}
