/*
 * The subscription id, purchase token and package name of a purchase, serialized by Gson under
 * snake_case names for verification.
 */
package net.elteria.component.android.payment.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PurchaseToVerify(
    @SerializedName("subscription_id")
    val subscriptionId: String,
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("package_name")
    val packageName: String
)
