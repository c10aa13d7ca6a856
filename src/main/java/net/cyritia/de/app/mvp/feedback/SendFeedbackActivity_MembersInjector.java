/*
 * Injects a ZendeskManager into a SendFeedbackActivity: injectMembers takes one value from the
 * stored provider and passes it to the static setter, which writes the activity's zendeskManager
 * field directly.
 */
package net.cyritia.de.app.mvp.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.cyritia.de.app.support.ZendeskManager;

public final class SendFeedbackActivity_MembersInjector implements MembersInjector<SendFeedbackActivity> {
  private final Provider<ZendeskManager> zendeskManagerProvider;

  public SendFeedbackActivity_MembersInjector(Provider<ZendeskManager> zendeskManagerProvider) {
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  public static MembersInjector<SendFeedbackActivity> create(Provider<ZendeskManager> zendeskManagerProvider) {
    return new SendFeedbackActivity_MembersInjector(zendeskManagerProvider);
  }

  @Override
  public void injectMembers(SendFeedbackActivity instance) {
    // get() is called on every injection, so the manager is whatever the provider returns at that
    // moment.
    injectZendeskManager(instance, zendeskManagerProvider.get());
  }

  public static void injectZendeskManager(SendFeedbackActivity instance, ZendeskManager zendeskManager) {
    instance.zendeskManager = zendeskManager;
  }
}
