/*
 * Supplies a MyProfileInteractorImpl, the concrete class, by passing an EmsApi and a
 * UserModelHelper from their providers to MyProfileModule.provideMyProfileInteractor. The factory
 * stores only the module and the two providers. It resolves them when get() runs and delegates to
 * the static method, which adds the null check.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.mvp.profile.interactor.MyProfileInteractorImpl;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;

public final class MyProfileModule_ProvideMyProfileInteractorFactory implements Factory<MyProfileInteractorImpl> {
  private final MyProfileModule module;

  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public MyProfileModule_ProvideMyProfileInteractorFactory(MyProfileModule module,
      Provider<EmsApi> emsApiProvider, Provider<UserModelHelper> userModelHelperProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  @Override
  public MyProfileInteractorImpl get() {
    // Each call asks both providers again and re-runs the module method, so a single shared
    // interactor would have to come from scoping outside this class.
    return provideMyProfileInteractor(module, emsApiProvider.get(), userModelHelperProvider.get());
  }

  public static MyProfileModule_ProvideMyProfileInteractorFactory create(MyProfileModule module,
      Provider<EmsApi> emsApiProvider, Provider<UserModelHelper> userModelHelperProvider) {
    return new MyProfileModule_ProvideMyProfileInteractorFactory(module, emsApiProvider, userModelHelperProvider);
  }

  public static MyProfileInteractorImpl provideMyProfileInteractor(MyProfileModule instance,
      EmsApi emsApi, UserModelHelper userModelHelper) {
    // A null interactor from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileInteractor(emsApi, userModelHelper));
  }
}
