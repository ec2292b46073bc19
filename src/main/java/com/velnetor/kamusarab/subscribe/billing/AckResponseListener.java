/*
 * Passes the billing client's acknowledge callback back to AcknowledgeHandler. Each callback takes
 * the oldest string in the handler's queue and hands it, with the result, to acknowledge.
 */
package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

class AckResponseListener implements AcknowledgePurchaseResponseListener {
    final AcknowledgeHandler outer;
    
    AckResponseListener(AcknowledgeHandler handler){
        this.outer = handler;
    }
    
    @Override
    public void a(BillingResult billingResult) {
        String token = outer.tokens.dequeue();
        outer.acknowledge(billingResult, token);
    }
}
