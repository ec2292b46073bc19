package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.H;
import com.android.billingclient.api.c_2;

class AckResponseListener implements c_2 {
    final AcknowledgeHandler outer;
    
    AckResponseListener(AcknowledgeHandler handler){
        this.outer = handler;
    }
    
    @Override
    public void a(H billingResult) {
        // Pairs this reply with the oldest queued token, since the callback receives none itself.
        String token = outer.tokens.dequeue();
        outer.acknowledge(billingResult, token);
    }
}
