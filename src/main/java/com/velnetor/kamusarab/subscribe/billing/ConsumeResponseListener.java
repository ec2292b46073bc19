/*
 * Consume callback for ConsumeHandler. It takes the handler's oldest queued string rather than its
 * own second argument, and forwards that string with the result to acknowledge.
 */
package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.BillingResult;

class ConsumeResponseListener implements com.android.billingclient.api.ConsumeResponseListener {
    final ConsumeHandler outer;
    
    ConsumeResponseListener(ConsumeHandler handler){
        this.outer = handler;
    }
    
    @Override
    public void a(BillingResult billingResult, String purchaseToken) {
        String token = outer.tokens.dequeue();
        outer.acknowledge(billingResult, token);
    }
}
