/*
 * Dagger wiring for the inbox screen. It hands the database, inbox API, websocket service, user
 * wrapper, shared preferences and a coroutine context to InboxRepository and exposes the result as
 * InboxRepositoryContract. The nested abstract module enters InboxViewModel into the multibound
 * ViewModel map, keyed by its class.
 */
package net.elteria.component.android.chat.di

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.spark.common.UserWrapper
import com.spark.common.db.CommonDatabase
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.coroutines.CoroutineContext
import net.elteria.component.android.chat.inbox.domain.InboxApiService
import net.elteria.component.android.chat.inbox.domain.InboxRepository
import net.elteria.component.android.chat.inbox.domain.InboxRepositoryContract
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import net.elteria.component.android.chat.inbox.view.InboxViewModel

@Module
class InboxModule {

  @Provides
  fun provideInboxRepositoryContract(
    commonDatabase: CommonDatabase,
    inboxApiService: InboxApiService,
    webSocketService: WebSocketService,
    userWrapper: UserWrapper,
    sharedPreferences: SharedPreferences,
    coroutineContext: CoroutineContext
  ): InboxRepositoryContract {
    // Callers depend only on the contract type; unscoped, so a new repository is built for each
    // injection.
    return InboxRepository(
        commonDatabase, inboxApiService, webSocketService, userWrapper, sharedPreferences, coroutineContext
    )
  }

  @Module
  abstract class ViewModelModule {

    /**
     * Binds [InboxViewModel] into the ViewModel map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    internal abstract fun bindInboxViewModels(viewModel: InboxViewModel): ViewModel
  }
}
