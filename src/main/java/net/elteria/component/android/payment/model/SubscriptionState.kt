/*
 * The states that decide whether a subscription offers cancel, reopen or neither.
 */
package net.elteria.component.android.payment.model

enum class SubscriptionState {
    CANCELABLE, REOPENABLE, NONE
}
