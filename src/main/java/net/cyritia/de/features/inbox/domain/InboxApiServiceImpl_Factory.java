/*
 * Builds an InboxApiServiceImpl from six dependencies: the EmsApi, a UserWrapper, a
 * MessageDtoMapper, an InboxProfileMapper, an InboxModelHelper and a ChatInteractionModelHelper.
 * Each one is held as a provider and resolved only when get runs, then passed straight to the
 * service constructor. The static newInstance method takes resolved values and performs the same
 * construction.
 */
package net.cyritia.de.features.inbox.domain;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.features.inbox.InboxModelHelper;
import net.cyritia.de.features.inbox.InboxProfileMapper;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper;
import net.cyritia.de.features.instantchat.MessageDtoMapper;

public final class InboxApiServiceImpl_Factory implements Factory<InboxApiServiceImpl> {
  /**
   * This and the five providers below are kept unresolved, so building the factory does not yet
   * create the API or any mapper.
   */
  private final Provider<EmsApi> emsApiProvider;

  private final Provider<UserWrapper> userWrapperProvider;

  private final Provider<MessageDtoMapper> messageDtoMapperProvider;

  private final Provider<InboxProfileMapper> inboxProfileMapperProvider;

  /**
   * InboxModelHelper may itself be built by InboxModelHelper_Factory, which pulls an ImageHelper
   * and a UserModelHelper in turn when this provider is resolved.
   */
  private final Provider<InboxModelHelper> inboxModelHelperProvider;

  private final Provider<ChatInteractionModelHelper> chatHelperProvider;

  public InboxApiServiceImpl_Factory(Provider<EmsApi> emsApiProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> messageDtoMapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    this.emsApiProvider = emsApiProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.messageDtoMapperProvider = messageDtoMapperProvider;
    this.inboxProfileMapperProvider = inboxProfileMapperProvider;
    this.inboxModelHelperProvider = inboxModelHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  @Override
  public InboxApiServiceImpl get() {
    // Arguments are resolved left to right in constructor order, so the EmsApi is fetched first
    // and the chat helper last, on every call.
    return newInstance(emsApiProvider.get(), userWrapperProvider.get(), messageDtoMapperProvider.get(), inboxProfileMapperProvider.get(), inboxModelHelperProvider.get(), chatHelperProvider.get());
  }

  public static InboxApiServiceImpl_Factory create(Provider<EmsApi> emsApiProvider,
      Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> messageDtoMapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    return new InboxApiServiceImpl_Factory(emsApiProvider, userWrapperProvider, messageDtoMapperProvider, inboxProfileMapperProvider, inboxModelHelperProvider, chatHelperProvider);
  }

  public static InboxApiServiceImpl newInstance(EmsApi emsApi, UserWrapper userWrapper,
      MessageDtoMapper messageDtoMapper, InboxProfileMapper inboxProfileMapper,
      InboxModelHelper inboxModelHelper, ChatInteractionModelHelper chatHelper) {
    // Argument order must match the InboxApiServiceImpl constructor exactly; all six types differ,
    // so a swap fails to compile instead of misbinding. No null check is made on any argument.
    return new InboxApiServiceImpl(emsApi, userWrapper, messageDtoMapper, inboxProfileMapper, inboxModelHelper, chatHelper);
  }
}
