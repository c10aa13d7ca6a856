/*
 * Supplies a MessageDtoMapper from NetworkModule.provideMessageDtoMapper, which takes no
 * dependencies. get only forwards the module held since construction to the static
 * provideMessageDtoMapper.
 */
package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.features.instantchat.MessageDtoMapper;

public final class NetworkModule_ProvideMessageDtoMapperFactory implements Factory<MessageDtoMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideMessageDtoMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MessageDtoMapper get() {
    return provideMessageDtoMapper(module);
  }

  public static NetworkModule_ProvideMessageDtoMapperFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMessageDtoMapperFactory(module);
  }

  public static MessageDtoMapper provideMessageDtoMapper(NetworkModule instance) {
    // A null return from the module throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDtoMapper());
  }
}
