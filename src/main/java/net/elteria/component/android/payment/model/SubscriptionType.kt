/*
 * Subscription tiers, which Gson matches to JSON values by exact constant name.
 */
package net.elteria.component.android.payment.model

enum class SubscriptionType {
    basic, premium, freepremium
}
