/*
 * Holds a subscription that Gson builds from the JSON field names in the annotations. It derives
 * the action the user can take from the two flags, and the remaining days from the end date.
 */
package net.elteria.component.android.payment.model

import com.google.gson.annotations.SerializedName

import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

data class Subscription(

    @SerializedName("subscription_id")
    val subscriptionId: String,

    @SerializedName("renew")
    val renewsOn: Date,

    @SerializedName("end_date")
    val endsOn: Date,

    @SerializedName("is_cancellable")
    val cancellable: Boolean,

    @SerializedName("is_reopenable")
    val reopenable: Boolean,

    val plan: Plan,

    @SerializedName("cancellation_url")
    val cancelUrl: String? = null,

    @SerializedName("type")
    val type: SubscriptionType = SubscriptionType.premium
) {
    /**
     * Only one flag set on its own offers an action: cancellable alone gives CANCELABLE and
     * reopenable alone gives REOPENABLE, while both or neither give NONE.
     */
    fun getState(): SubscriptionState {
        return if (cancellable) {
            if (reopenable) {
                SubscriptionState.NONE
            } else {
                SubscriptionState.CANCELABLE
            }
        } else if (reopenable) {
            SubscriptionState.REOPENABLE
        } else SubscriptionState.NONE
    }

    /**
     * Both instants are truncated to UTC midnight, so an end later today gives 0, tomorrow gives
     * 1, and a past end gives a negative count.
     */
    fun getDays(): Int {
        return Instant.now().truncatedTo(ChronoUnit.DAYS)
            .until(
                DateTimeUtils.toInstant(endsOn).truncatedTo(ChronoUnit.DAYS),
                ChronoUnit.DAYS
            )
            .toInt()
    }
}
