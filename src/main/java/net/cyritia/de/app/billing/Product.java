/*
 * Models one product from the products JSON: Gson maps fields by name, except
 * playStoreCurrencyCode, which is read from price_currency_code. Listings and prices stay as raw
 * JsonObject trees for callers to query.
 */
package net.cyritia.de.app.billing;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class Product {
    public class AdditionalParameters {
        public String offerCurrency;
        public int offerDailyPrice;
        public int offerPeriodPrice;
        public int offerTotalPriceBase;

        public boolean offerIsSpecial;
        public boolean preselected;
        public int offerSaving;
    }

    public class DefaultPrice {
        /**
         * These Integer fields are left null when the JSON omits them, unlike the primitive int
         * fields of the other nested classes, which default to 0.
         */
        public Integer priceMicros;
        public String currency;
        public Integer basePrice;
    }

    public class ListingInfo {
        public String description;
        public String title;
    }

    public class PriceInfo {
        public float priceMicros;
        public String currency;
        public int basePrice;
    }


    public String productId;
    public String purchaseType;
    public String sku;
    public String status;
    public String subscriptionPeriod;
    public String packageName;
    public String defaultLanguage;
    public DefaultPrice defaultPrice;
    public JsonObject listings;
    public JsonObject prices;
    @SerializedName("price_currency_code")
    public String playStoreCurrencyCode;
    public long playStorePriceMicros;
    public AdditionalParameters additionalParameters;
}
