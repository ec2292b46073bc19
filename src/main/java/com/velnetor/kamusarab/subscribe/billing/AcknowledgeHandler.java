/*
 * Sends one acknowledge request per purchase through the host's billing client and reports each
 * outcome through BasePurchaseHandler.acknowledge. Before sending, handlePurchase queues the value
 * of purchase.c(). The shared AckResponseListener dequeues one entry per response, so each
 * response is paired with a purchase in the order the requests went out. The host must be a
 * BillingPresenter, or the cast throws.
 */
package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.velnetor.kamusarab.subscribe.BillingPresenter;
import com.velnetor.kamusarab.subscribe.contract.BillingHost;
import app.collection.Queue;

public class AcknowledgeHandler extends BasePurchaseHandler{
    Queue<String> tokens = new Queue<>();
    AcknowledgePurchaseResponseListener listener = new AckResponseListener(this);

    public AcknowledgeHandler(BillingHost host, PurchaseCallback listener) {
        super(host, listener);
    }

    @Override
    public void handlePurchase(Purchase purchase) {
        if (tokens == null) tokens = new Queue<>();
        tokens.enqueue(purchase.c());
        AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.c();
        acknowledgePurchaseParams.a(purchase.b());
        ((BillingPresenter) host)
                .getBillingClient()
                .a(acknowledgePurchaseParams.a(), listener);
    }
}
