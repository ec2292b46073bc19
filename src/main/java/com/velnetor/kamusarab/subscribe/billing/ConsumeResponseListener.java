package com.velnetor.kamusarab.subscribe.billing;

import com.android.billingclient.api.H;
import com.android.billingclient.api.L;

class ConsumeResponseListener implements L {
    final ConsumeHandler outer;
    
    ConsumeResponseListener(ConsumeHandler handler){
        this.outer = handler;
    }
    
    @Override
    public void a(H billingResult, String purchaseToken) {
        // Pairs this reply with the oldest queued token, ignoring the token argument.
        String token = outer.tokens.dequeue();
        outer.acknowledge(billingResult, token);
    }
}
