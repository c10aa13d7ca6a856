/*
 * Fills three fields of a VerifyPageActivity from providers. The constructor and create only store
 * the providers. Later, injectMembers asks each provider for a value and passes it to a static
 * setter that assigns the matching field. The static setters can also be called alone, to set one
 * field without going through a provider.
 */
package net.cyritia.de.app.mvp.gdpr;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.support.ZendeskManager;

public final class VerifyPageActivity_MembersInjector implements MembersInjector<VerifyPageActivity> {
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<UserModelHelper> userModelHelperProvider;

  public VerifyPageActivity_MembersInjector(
      Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.userModelHelperProvider = userModelHelperProvider;
  }

  public static MembersInjector<VerifyPageActivity> create(
      Provider<EmsApi> emsApiProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<UserModelHelper> userModelHelperProvider) {
    return new VerifyPageActivity_MembersInjector(
        emsApiProvider, zendeskManagerProvider, userModelHelperProvider);
  }

  @Override
  public void injectMembers(VerifyPageActivity instance) {
    // Fields are set in the order emsApi, zendeskManager, userModelHelper. If a provider's get()
    // throws, the fields before it are already set and the ones after keep their previous values.
    injectEmsApi(instance, emsApiProvider.get());
    injectZendeskManager(instance, zendeskManagerProvider.get());
    injectUserModelHelper(instance, userModelHelperProvider.get());
  }

  public static void injectEmsApi(VerifyPageActivity instance, EmsApi emsApi) {
    instance.emsApi = emsApi;
  }

  public static void injectZendeskManager(
      VerifyPageActivity instance, ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }

  public static void injectUserModelHelper(
      VerifyPageActivity instance, UserModelHelper userModelHelper) {
    instance.userModelHelper = userModelHelper;
  }
}
