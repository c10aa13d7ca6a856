/*
 * Supplies an IcebreakerViewModel for one conversation, combining the injected repositories with
 * the source and recipientId given when the module is constructed.
 */
package net.cyritia.de.app.dagger.module

import dagger.Module
import dagger.Provides

import net.cyritia.de.features.icebreaker.domain.IcebreakerRepository
import net.cyritia.de.features.icebreaker.view.IcebreakerViewModel
import net.cyritia.de.features.instantchat.domain.ChatRepository

@Module
@Suppress("unused")
class IcebreakersModule(
    val source: String,
    val recipientId: Long
) {
    /**
     * Unscoped, so each injection builds a new view model.
     */
    @Provides
    fun provideViewModel(
        icebreakerRepository: IcebreakerRepository,
        chatRepository: ChatRepository
    ) = IcebreakerViewModel(icebreakerRepository, chatRepository, source, recipientId)
}
