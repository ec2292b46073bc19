/*
 * Consume counterpart of AcknowledgeHandler. handlePurchase queues purchase.c(), builds consume
 * params from purchase.b(), and passes them with the shared ConsumeResponseListener to the host's
 * billing client. Responses dequeue in request order and go through the same acknowledge check, so
 * failures still carry the "Failed to Acknowledge" text.
 */
package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.velnetor.kamusarab.subscribe.BillingPresenter;
import com.velnetor.kamusarab.subscribe.contract.BillingHost;
import app.collection.Queue;

public class ConsumeHandler extends BasePurchaseHandler {
    Queue<String> tokens = new Queue<>();
    com.android.billingclient.api.ConsumeResponseListener listener = new ConsumeResponseListener(this);
    
    public ConsumeHandler(BillingHost host, PurchaseCallback listener) {
        super(host, listener);
    }

    @Override
    public void handlePurchase(Purchase purchase) {
        if (tokens == null) tokens = new Queue<>();
        tokens.enqueue(purchase.c());
        ConsumeParams.Builder consumeParams = ConsumeParams.c();
        consumeParams.a(purchase.b());
        ((BillingPresenter) host)
                .getBillingClient().a(consumeParams.a(), listener);
    }
}
