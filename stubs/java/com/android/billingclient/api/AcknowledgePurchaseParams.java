// Stand-in for Google Play Billing AcknowledgePurchaseParams: the purchase to acknowledge
// (acknowledging always succeeds here, so the token given is not kept).
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    /** A new builder. */
    public static Builder c() {
        return new Builder();
    }

    public static class Builder {

        /** Sets the purchase token. */
        public void a(String token) {
        }

        /** Builds the parameters. */
        public AcknowledgePurchaseParams a() {
            return new AcknowledgePurchaseParams();
        }
    }
}
