/*
 * Closed set of chat screen actions: four singleton objects, and only HandleThrowable carries
 * data, the throwable.
 */
package net.elteria.component.android.chat.instantchat.model

sealed class ChatEffect {
    object ShowPaywall : ChatEffect()
    object ClearInputField : ChatEffect()
    object ShowRelationProfile : ChatEffect()
    object CloseScreen : ChatEffect()
    data class HandleThrowable(val throwable: Throwable) : ChatEffect()
}
