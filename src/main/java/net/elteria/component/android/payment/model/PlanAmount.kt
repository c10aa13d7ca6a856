/*
 * A price value with an ISO 4217 currency code.
 */
package net.elteria.component.android.payment.model

import androidx.annotation.Keep
import java.text.NumberFormat
import java.util.Currency

@Keep
data class PlanAmount(
    val value: Float,
    val currency: String
) {
    /**
     * Formats in the default locale, using the currency's default fraction digits, so JPY shows no
     * decimals. An unknown code makes Currency.getInstance throw IllegalArgumentException.
     */
    override fun toString(): String {
        val nf = NumberFormat.getCurrencyInstance()
        val cur = Currency.getInstance(currency)
        nf.currency = cur
        nf.maximumFractionDigits = cur.defaultFractionDigits
        return nf.format(value)
    }
}
