/*
 * Builds one paywall row from a store SkuDetails plus the configured Product with the same sku.
 * Duration and monthly price come from BillingUtils, while the saving percent and preselection
 * flag come from the Product's additionalParameters.
 */
package net.cyritia.de.app.mvp.paywall.model

import com.android.billingclient.api.SkuDetails

import net.cyritia.de.app.billing.BillingUtils
import net.cyritia.de.app.billing.Product

data class SubscriptionProduct(
    val description: String,
    val months: Int,
    val price: String,
    val discountPercent: Int,
    val sku: String,
    val isPreselected: Boolean,
    val skuDetails: SkuDetails
) {
    companion object {
        fun create(skuDetails: SkuDetails, products: List<Product>): SubscriptionProduct {
            // first throws NoSuchElementException when no Product shares this sku, so every
            // queried SKU must also appear in products; with duplicate skus the earliest entry
            // wins.
            with(products.first { it.sku == skuDetails.sku }) {
                return SubscriptionProduct(
                    skuDetails.description,
                    BillingUtils.getDurationInMonths(skuDetails).toInt(),
                    BillingUtils.getMonthlyPrice(skuDetails),
                    additionalParameters.offerSaving,
                    skuDetails.sku,
                    additionalParameters.preselected,
                    skuDetails
                )
            }
        }
    }
}
