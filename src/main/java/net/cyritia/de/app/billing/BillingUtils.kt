/*
 * Derives a monthly price from a subscription SKU. The SKU name is parsed into key/value pairs,
 * and a duration value such as 12m is turned into a month count. The micro-unit price is divided
 * by that count and printed with the localized currency symbol. Any parse problem becomes a zero
 * month count, which makes getMonthlyPrice fall back to the store's own price string.
 */
package net.cyritia.de.app.billing

import com.android.billingclient.api.SkuDetails

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.util.Locale

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyFormatter
import org.joda.money.format.MoneyFormatterBuilder

import timber.log.Timber

object BillingUtils {
    /**
     * Days are converted at 31 per month, so 7d counts as 7/31, about 0.23 months.
     */
    private const val MONTHS_COUNT_DIVIDER = 31
    private const val MONTHS_COUNT_MULTIPLIER = 12
    private const val DURATION_SKU_KEY = "d"
    private const val DURATION_MONTH = "m"
    private const val DURATION_YEAR = "y"
    private const val DURATION_DAY = "d"
    private val MICROS_IN_UNIT = BigDecimal.valueOf(1_000_000)

    private data class Duration(
        var years: Int = 0,
        var months: Int = 0,
        var days: Int = 0
    )

    private val moneyFormatter = MoneyFormatterBuilder()
        .appendCurrencySymbolLocalized()
        .appendAmount()
        .toFormatter()

    // The SKU is a dot-separated list of alternating keys and values
    private fun parseSku(sku: String): Map<String, String> {
        // For example "plan.x.d.12m" yields {plan=x, d=12m}. A repeated key keeps its last value,
        // and an odd number of parts throws IndexOutOfBoundsException rather than ParseException.
        return sku.split(".").chunked(2).associate {
            Pair(it[0], it[1])
        }
    }

    @Throws(ParseException::class)
    private fun getDurationFromSku(sku: String): Duration {
        val params = parseSku(sku)

        val duration = params[DURATION_SKU_KEY] ?: throw ParseException("Duration is null, Parameter $DURATION_SKU_KEY is missing, $sku", 0)
        // "12m" splits into number 12 and key m; the non-digit part is greedy, so "12mo" gives key
        // mo and is rejected.
        val (number, key) = "(\\d+)(\\D+)".toRegex().find(duration)?.destructured ?: throw ParseException("Duration has invalid format: $duration", 0)
        return when(key) {
            DURATION_DAY -> Duration(days = number.toInt())
            DURATION_MONTH -> Duration(months = number.toInt())
            DURATION_YEAR -> Duration(years = number.toInt())
            else -> throw ParseException("Invalid duration key $key in SKU $sku", 0)
        }
    }

    fun getMonthlyPrice(premiumPlan: SkuDetails): String {
        val durationMonths = getDurationInMonths(premiumPlan)
        if (durationMonths == 0.0) {
            return premiumPlan.price
        }
        val currency = getCurrency(premiumPlan)
        val price = BigDecimal.valueOf(premiumPlan.priceAmountMicros)
        // Both divisions round up: for a two-decimal currency, 59_990_000 micros over 12 months is
        // 4_999_166.67, then 4.99916667 rounds up to 5.00.
        val money = Money.of(currency, price)
            .dividedBy(durationMonths, RoundingMode.UP)
            .dividedBy(MICROS_IN_UNIT, RoundingMode.UP)
        return moneyFormatter.print(money)
    }

    fun getDurationInMonths(premiumPlan: SkuDetails): Double {
        return try {
            val duration = getDurationFromSku(premiumPlan.sku)
            duration.days / MONTHS_COUNT_DIVIDER.toDouble() +
                    duration.months +
                    duration.years * MONTHS_COUNT_MULTIPLIER
        } catch (e: ParseException) {
            Timber.e(e)
            0.0
        }
    }

    fun getCurrency(premiumPlan: SkuDetails): CurrencyUnit {
        return if (premiumPlan.priceCurrencyCode.isNotEmpty()) {
            CurrencyUnit.of(premiumPlan.priceCurrencyCode)
        } else {
            CurrencyUnit.getInstance(Locale.getDefault())
        }
    }

    fun formatPrice(price: String): Double {
        // Takes the first number that has a decimal point, so "€5.00" gives 5.0, while text with
        // no decimal point gives 0.0.
        return "(\\d+(?:\\.\\d+))".toRegex().find(price)?.groups?.get(1)?.value?.toDouble() ?: 0.0
    }
}
