/*
 * Dagger wiring for the chat screen. provideChatRepository builds a ChatRepositoryImpl from the
 * shared database, inbox API, websocket service, user wrappers and message mapper. The nested
 * abstract module enters ChatViewModel into the multibound ViewModel map under its class key. Two
 * qualified providers read the relation id and the conversation id from a ChatFragment instance in
 * the graph, so those plain String and Long values can be injected without clashing with other
 * unqualified bindings.
 */
package net.elteria.component.android.chat.di

import androidx.lifecycle.ViewModel
import com.spark.common.UserBehaviorWrapper
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.instantchat.domain.ChatRepository
import net.elteria.component.android.chat.instantchat.domain.ChatRepositoryImpl
import net.elteria.component.android.chat.instantchat.view.ChatFragment
import net.elteria.component.android.chat.instantchat.view.ChatViewModel
import net.elteria.component.android.chat.utils.MessageMapper

@Module
class ChatModule {
  @Provides
  fun provideChatRepository(
    commonDatabase: CommonDatabase,
    inboxApiService: InboxApiService,
    webSocketService: WebSocketService,
    userWrapper: UserWrapper,
    userBehaviorWrapper: UserBehaviorWrapper,
    mapper: MessageMapper
  ): ChatRepository {
    // Unscoped, so each injection point receives a new repository instance.
    return ChatRepositoryImpl(
      commonDatabase, inboxApiService, webSocketService, userWrapper, userBehaviorWrapper, mapper
    )
  }

  @Module
  abstract class ViewModelModule {

    /**
     * Binds [ChatViewModel] into the ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    internal abstract fun bindChatViewModels(viewModel: ChatViewModel): ViewModel
  }

  /**
   * Exposes the relation id of the [ChatFragment] under the [ChatFragment.RelationId] qualifier
   */
  @Provides
  @ChatFragment.RelationId
  fun provideRelationId(
    chatFragment: ChatFragment
  ): String = chatFragment.relationId

  /**
   * Exposes the conversation id of the [ChatFragment] under the [ChatFragment.ConversationId] qualifier
   */
  @Provides
  @ChatFragment.ConversationId
  fun provideConversationId(
    chatFragment: ChatFragment
  ): Long = chatFragment.conversationId
}
