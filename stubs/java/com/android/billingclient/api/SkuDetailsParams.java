// Stand-in for Google Play Billing SkuDetailsParams: the SKUs to describe, and their product type
// (not kept: the stand-in describes every SKU the same way).
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skus;

        public void setSkusList(List<String> skuList) {
            skus = skuList;
        }

        public void setType(String skuType) {
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus);
        }
    }
}
