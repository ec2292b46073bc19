// Stand-in for Google Play Billing BillingClient. It answers unpaid and sends nothing anywhere:
// the connection is set up at once, products are described from the SKUs asked for (see SkuDetails),
// queries find no purchases, a launched purchase flow ends USER_CANCELED with no purchases, and
// acknowledging or consuming succeeds. Only a test's own call to givePurchaseForTest gives it a
// purchase. Listeners are told on the main thread, after the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Purchases a test gave, by product type, waiting to be delivered. */
    private static final Map<String, List<Purchase>> givenPurchases = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public void enablePendingPurchases() {
        }

        public void setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            listener = purchasesUpdatedListener;
        }

        /**
         * Accepts a null listener, which fails only when a purchase flow ends, whereas Play
         * Billing's build() throws without a listener.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * For tests only: gives the stand-in a purchase of the given product type (SkuType.INAPP or
     * SkuType.SUBS). The next queryPurchases of that type, or the next launched purchase flow,
     * whichever comes first, delivers it once.
     */
    public static void givePurchaseForTest(String skuType, Purchase purchase) {
        givenPurchases.computeIfAbsent(skuType, k -> new ArrayList<>()).add(purchase);
    }

    /**
     * Always reports OK and never calls onBillingServiceDisconnected, unlike Play Billing, which
     * can fail setup or lose the service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(ok());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = givenPurchases.remove(skuType);
        return new Purchase.PurchasesResult(ok(), purchases != null ? purchases : new ArrayList<>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(ok(), details));
    }

    /** Opens no store screen: the flow ends unpaid, unless a test gave a purchase. */
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Returns nothing here, whereas Play Billing's launchBillingFlow returns a BillingResult;
        // purchases given for any product type are all delivered, whatever product the params
        // name.
        List<Purchase> purchases = new ArrayList<>();
        for (List<Purchase> given : givenPurchases.values()) {
            purchases.addAll(given);
        }
        givenPurchases.clear();
        mainHandler.post(() -> {
            if (purchases.isEmpty()) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "Purchase not paid"), null);
            } else {
                listener.onPurchasesUpdated(ok(), purchases);
            }
        });
    }

    /** Acknowledges a purchase. */
    public void a(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> responseListener.a(ok()));
    }

    /** Consumes a purchase. */
    public void a(ConsumeParams params, ConsumeResponseListener responseListener) {
        mainHandler.post(() -> responseListener.a(ok(), params.purchaseToken));
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }
}
