// Stand-in for Google Play Billing BillingFlowParams: the product a purchase flow is for (the flow
// ends the same whatever the product, so the product given is not kept).
package com.android.billingclient.api;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public void setSkuDetails(SkuDetails details) {
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
