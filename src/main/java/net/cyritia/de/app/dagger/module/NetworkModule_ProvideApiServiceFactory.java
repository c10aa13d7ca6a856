/*
 * Builds the chat inbox's InboxApiService by collecting six dependencies from providers and
 * passing them to NetworkModule.provideApiService. The six are the EmsApi client, the UserWrapper,
 * a message mapper, a profile mapper and two model helpers. The constructor and create only store
 * the module and providers, so none of the dependencies is resolved until get() runs. get() then
 * resolves all six and routes through the static provideApiService, which rejects a null service.
 */
package net.cyritia.de.app.dagger.module;

import com.spark.common.UserWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.features.inbox.InboxModelHelper;
import net.cyritia.de.features.inbox.InboxProfileMapper;
import net.cyritia.de.features.instantchat.ChatInteractionModelHelper;
import net.cyritia.de.features.instantchat.MessageDtoMapper;
import net.elteria.component.android.chat.inbox.domain.InboxApiService;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<InboxApiService> {
  private final NetworkModule module;

  private final Provider<EmsApi> emsApiProvider;

  /**
   * The UserWrapper is fetched on each get(), so the service is built with whatever the provider
   * yields at that moment.
   */
  private final Provider<UserWrapper> userWrapperProvider;

  /**
   * Supplies the MessageDtoMapper that reaches the module as the messageDtoMapper argument.
   */
  private final Provider<MessageDtoMapper> mapperProvider;

  private final Provider<InboxProfileMapper> inboxProfileMapperProvider;

  private final Provider<InboxModelHelper> inboxModelHelperProvider;

  private final Provider<ChatInteractionModelHelper> chatHelperProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<EmsApi> emsApiProvider, Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> mapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    this.module = module;
    this.emsApiProvider = emsApiProvider;
    this.userWrapperProvider = userWrapperProvider;
    this.mapperProvider = mapperProvider;
    this.inboxProfileMapperProvider = inboxProfileMapperProvider;
    this.inboxModelHelperProvider = inboxModelHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  @Override
  public InboxApiService get() {
    // Resolution follows the parameter order: EmsApi, UserWrapper, message mapper, profile mapper,
    // inbox helper, chat helper. If any provider throws, the ones after it are never asked and the
    // module is not called.
    return provideApiService(module, emsApiProvider.get(), userWrapperProvider.get(), mapperProvider.get(), inboxProfileMapperProvider.get(), inboxModelHelperProvider.get(), chatHelperProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<EmsApi> emsApiProvider, Provider<UserWrapper> userWrapperProvider,
      Provider<MessageDtoMapper> mapperProvider,
      Provider<InboxProfileMapper> inboxProfileMapperProvider,
      Provider<InboxModelHelper> inboxModelHelperProvider,
      Provider<ChatInteractionModelHelper> chatHelperProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, emsApiProvider, userWrapperProvider, mapperProvider, inboxProfileMapperProvider, inboxModelHelperProvider, chatHelperProvider);
  }

  public static InboxApiService provideApiService(NetworkModule instance, EmsApi emsApi,
      UserWrapper userWrapper, MessageDtoMapper messageDtoMapper,
      InboxProfileMapper inboxProfileMapper, InboxModelHelper inboxModelHelper,
      ChatInteractionModelHelper chatInteractionModelHelper) {
    // A null service from the module throws a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(emsApi, userWrapper, messageDtoMapper, inboxProfileMapper, inboxModelHelper, chatInteractionModelHelper));
  }
}
