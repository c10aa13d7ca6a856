/*
 * Supplies the MyProfilePresenter by calling MyProfileModule.provideMyProfilePresenter without
 * arguments, so the factory needs nothing but the module it was given.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;

public final class MyProfileModule_ProvideMyProfilePresenterFactory implements Factory<MyProfilePresenter> {
  private final MyProfileModule module;

  public MyProfileModule_ProvideMyProfilePresenterFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfilePresenter get() {
    // Calls the module again on every request.
    return provideMyProfilePresenter(module);
  }

  public static MyProfileModule_ProvideMyProfilePresenterFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvideMyProfilePresenterFactory(module);
  }

  public static MyProfilePresenter provideMyProfilePresenter(MyProfileModule instance) {
    // A null presenter is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfilePresenter());
  }
}
