package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.M;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.velnetor.kamusarab.subscribe.BillingPresenter;
import com.velnetor.kamusarab.subscribe.contract.BillingHost;
import app.collection.Queue;

/**
 * Requires host to be a BillingPresenter; any other BillingHost fails the cast.
 */
public class AcknowledgeHandler extends BasePurchaseHandler{
    Queue<String> tokens = new Queue<>();
    c_2 listener = new AckResponseListener(this);

    public AcknowledgeHandler(BillingHost host, PurchaseCallback listener) {
        super(host, listener);
    }

    @Override
    public void handlePurchase(M purchase) {
        if (tokens == null) tokens = new Queue<>();
        // Queued before the request so the reply listener can dequeue it; replies pair with tokens
        // oldest first.
        tokens.enqueue(purchase.c());
        b_2.a_2 acknowledgePurchaseParams = b_2.c();
        acknowledgePurchaseParams.a(purchase.b());
        ((BillingPresenter) host)
                .getBillingClient()
                .a(acknowledgePurchaseParams.a(), listener);
    }
}
