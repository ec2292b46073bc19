// Stand-in for Google Play Billing Purchase: a bought product, its token, state and whether it is
// acknowledged; and the result of a purchase query.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String sku;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    /**
     * Takes the fields directly, unlike Play Billing, whose Purchase is built from the purchase
     * JSON and its signature.
     */
    public Purchase(String sku, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    /** The purchase state, one of PurchaseState. */
    public int a() {
        return purchaseState;
    }

    /** The purchase token. */
    public String b() {
        return purchaseToken;
    }

    /** The SKU bought. */
    public String c() {
        return sku;
    }

    /** Whether the purchase is acknowledged. */
    public boolean d() {
        return acknowledged;
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
