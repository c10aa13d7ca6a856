package net.cyritia.de.app.billing;

public class ConsumableCoins {
    /**
     * Defaults to "google"; the constructor sets only productId and receipt.
     */
    public String provider = "google";
    public String productId;
    public Purchase receipt;

    public ConsumableCoins(String productId, Purchase receipt) {
        this.productId = productId;
        this.receipt = receipt;
    }
}
