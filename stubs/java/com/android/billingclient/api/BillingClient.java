// Stand-in for Google Play Billing's client (com.android.billingclient.api), not the real library:
// the store cannot be reached from here. It connects at once, prices the products it is asked for
// from billing-catalogue.json (stubs/resources, beside this package) and answers unpaid: a billing
// flow for a known product ends with USER_CANCELED and no purchase. It never makes a purchase
// itself; the one way in is the package-private purchaseFlow field, which only test code in this
// package (src/test) sets: the app cannot reach it. It owns the purchases handed in that way, so
// queries, acknowledgement and consumption work on them. Results reach the listeners on the main
// thread, as the store's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    /** Stands in for the store's purchase screen: the purchase it returns is owned; null cancels. */
    interface PurchaseFlow {
        Purchase purchase(Activity activity, SkuDetails skuDetails);
    }

    /** Null, so every billing flow ends cancelled; only test code in this package sets it. */
    volatile PurchaseFlow purchaseFlow;

    private static final long PURCHASE_SCREEN_MILLIS = 100;
    private static Map<String, JSONObject> catalogue;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Purchase> owned = new CopyOnWriteArrayList<>();
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases never arise here. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(!ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    /** Details of the asked products that the catalogue holds with the asked type; others are left out. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = ready ? new ArrayList<>() : null;
        if (ready) {
            for (String sku : params.getSkusList()) {
                JSONObject product = catalogue().get(sku);
                if (product != null && params.getSkuType().equals(product.optString("type"))) {
                    found.add(priced(product));
                }
            }
        }
        BillingResult result = new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        main.post(() -> detailsListener.onSkuDetailsResponse(result, found));
    }

    /** Only starts the flow; its outcome reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails skuDetails = params.getSkuDetails();
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (skuDetails == null || !catalogue().containsKey(skuDetails.getSku())) {
            return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        Runnable outcome = () -> {
            PurchaseFlow flow = purchaseFlow;
            Purchase purchase = flow == null ? null : flow.purchase(activity, skuDetails);
            if (purchase == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                owned.add(purchase);
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            main.post(outcome);
        } else {
            // The store's purchase screen is open for a while before it answers: a caller on another
            // thread goes on with its own work after this returns, before the outcome reaches it.
            new Thread(() -> {
                try {
                    Thread.sleep(PURCHASE_SCREEN_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                main.post(outcome);
            }).start();
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    /** The owned purchases of products of that type. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : owned) {
            JSONObject product = catalogue().get(purchase.getSku());
            if (product != null && skuType.equals(product.optString("type"))) {
                purchases.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        BillingResult result = new BillingResult(ownership(params.getPurchaseToken(), false));
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result));
    }

    /** A consumed purchase is owned no more. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        String token = params.getPurchaseToken();
        BillingResult result = new BillingResult(ownership(token, true));
        main.post(() -> consumeListener.onConsumeResponse(result, token));
    }

    private int ownership(String token, boolean remove) {
        if (!ready) {
            return BillingResponseCode.SERVICE_DISCONNECTED;
        }
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                if (remove) {
                    owned.remove(purchase);
                }
                return BillingResponseCode.OK;
            }
        }
        return BillingResponseCode.ITEM_NOT_OWNED;
    }

    /** The catalogue entry with its price written out in the default locale. */
    private static SkuDetails priced(JSONObject product) {
        try {
            JSONObject details = new JSONObject(product.toString());
            Currency currency = Currency.getInstance(product.getString("price_currency_code"));
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(currency);
            format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
            format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
            details.put("price", format.format(product.getLong("price_amount_micros") / 1_000_000.0));
            return new SkuDetails(details.toString());
        } catch (Exception e) {
            throw new IllegalStateException("Bad billing catalogue entry " + product, e);
        }
    }

    private static synchronized Map<String, JSONObject> catalogue() {
        if (catalogue == null) {
            try (InputStream in = BillingClient.class.getResourceAsStream("billing-catalogue.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray products = new JSONObject(bytes.toString("UTF-8")).getJSONArray("products");
                Map<String, JSONObject> read = new HashMap<>();
                for (int i = 0; i < products.length(); i++) {
                    JSONObject product = products.getJSONObject(i);
                    read.put(product.getString("productId"), product);
                }
                catalogue = read;
            } catch (Exception e) {
                throw new IllegalStateException("The billing catalogue cannot be read", e);
            }
        }
        return catalogue;
    }
}
