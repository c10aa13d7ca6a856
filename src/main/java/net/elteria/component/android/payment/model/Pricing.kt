/*
 * Wraps a plan's initial price, read from the initial_price JSON field.
 */
package net.elteria.component.android.payment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Pricing(
    @SerializedName("initial_price")
    val initial: PlanAmount
)
