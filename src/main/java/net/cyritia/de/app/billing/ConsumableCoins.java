/*
 * Pairs a product id with its billing-library Purchase; provider stays "google" unless reassigned.
 */
package net.cyritia.de.app.billing;

import com.android.billingclient.api.Purchase;

public class ConsumableCoins {
    public String provider = "google";
    public String productId;
    public Purchase receipt;

    public ConsumableCoins(String productId, Purchase receipt) {
        this.productId = productId;
        this.receipt = receipt;
    }
}
