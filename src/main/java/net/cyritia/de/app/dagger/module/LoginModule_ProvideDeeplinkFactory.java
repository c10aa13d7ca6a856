/*
 * Supplies a Deeplink by calling LoginModule.provideDeeplink, which needs no inputs, so the module
 * is the factory's only state.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.deeplink.Deeplink;

public final class LoginModule_ProvideDeeplinkFactory implements Factory<Deeplink> {
  private final LoginModule module;

  public LoginModule_ProvideDeeplinkFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Deeplink get() {
    return provideDeeplink(module);
  }

  public static LoginModule_ProvideDeeplinkFactory create(LoginModule module) {
    return new LoginModule_ProvideDeeplinkFactory(module);
  }

  public static Deeplink provideDeeplink(LoginModule instance) {
    // checkNotNullFromProvides turns a null Deeplink into a NullPointerException instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplink());
  }
}
