/*
 * Base for the purchase handlers. It keeps the host and a PurchaseCallback, and turns each billing
 * result into exactly one callback, either success or error.
 */
package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.velnetor.kamusarab.subscribe.contract.BillingHost;

public abstract class BasePurchaseHandler {
    protected BillingHost host;
    private PurchaseCallback resultListener;

    public BasePurchaseHandler(BillingHost host, PurchaseCallback listener) {
        this.host = host;
        this.resultListener = listener;
    }

    protected void acknowledge(BillingResult billingResult, String purchaseToken) {
        // Success needs b() equal to zero and a non-empty token. Otherwise onError gets a message
        // built from b() and a(); for example, b() of 5 gives "Failed to Acknowledge, 5: "
        // followed by a().
        if (billingResult.b() == 0 && !purchaseToken.isEmpty()) {
            resultListener.onSuccess(purchaseToken);
        } else {
            String errMsg = "Failed to Acknowledge, " + billingResult.b() + ": " + billingResult.a();
            resultListener.onError(errMsg);
        }
    }

    public abstract void handlePurchase(Purchase purchase);
}
