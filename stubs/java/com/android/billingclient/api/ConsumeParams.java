// Stand-in for Google Play Billing ConsumeParams: the token of the purchase to consume.
package com.android.billingclient.api;

public class ConsumeParams {
    final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    /** A new builder. */
    public static Builder c() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        /** Sets the purchase token. */
        public void a(String token) {
            purchaseToken = token;
        }

        /** Builds the parameters. */
        public ConsumeParams a() {
            return new ConsumeParams(purchaseToken);
        }
    }
}
