/*
 * Checks how SubscriptionProduct and BillingUtils turn store SkuDetails and the server's Product
 * offers into what the paywall shows: the term in months taken from the sku's suffix, the monthly
 * price, and the offer's saving and preselection.
 */
package net.cyritia.de.app.billing

import com.android.billingclient.api.SkuDetails
import net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How the paywall turns the server's products and the store's details into what it offers (en-US prices). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionProductTest {
    /**
     * The price text is derived from the micros: 119_940_000 / 10_000 = 11994, then / 100.0 =
     * 119.94, giving "€119.94".
     */
    private fun details(sku: String, micros: Long) = SkuDetails(JSONObject(mapOf("productId" to sku, "type" to "subs",
        "description" to "Premium", "price" to "€${micros / 10_000 / 100.0}", "price_amount_micros" to micros,
        "price_currency_code" to "EUR")).toString())

    private fun product(sku: String, saving: Int, preselected: Boolean) = Product().also {
        it.sku = sku
        it.additionalParameters = it.AdditionalParameters().apply { offerSaving = saving; this.preselected = preselected }
    }

    @Test
    fun aProductIsPricedPerMonthFromItsSkuDurationAndKeepsItsOffer() {
        val products = listOf(product("plan.premium.d.1m", 0, false), product("plan.premium.d.6m", 33, true))
        val sixMonths = SubscriptionProduct.create(details("plan.premium.d.6m", 119_940_000), products)
        // The six-month plan costs 119.94, and 119.94 / 6 = 19.99 a month; the saving of 33 and
        // the preselection come from the Product whose sku matches.
        assertEquals(listOf<Any>(6, "€19.99", 33, true), with(sixMonths) { listOf(months, price, discountPercent, isPreselected) })
        assertEquals(19.99, details("plan.premium.d.6m", 119_940_000).getAddToCartEventMap()["price"])

        // A "1y" suffix counts as 12 months, while "7d" counts as 7 / 31 of a month.
        assertEquals(12.0, BillingUtils.getDurationInMonths(details("plan.plus.d.1y", 1)), 0.0)
        assertEquals(7 / 31.0, BillingUtils.getDurationInMonths(details("plan.trial.d.7d", 1)), 1e-9)
        // Without a duration the store's price is shown as it is.
        assertEquals("€29.99", BillingUtils.getMonthlyPrice(details("plan.premium", 29_990_000)))

        // No Product has the sku "plan.other.d.1m", so create throws.
        assertThrows(NoSuchElementException::class.java) { SubscriptionProduct.create(details("plan.other.d.1m", 1), products) }
    }
}
