// Stand-in for Google Play Billing SkuDetails: a product as the store describes it. This stand-in
// knows only the SKU: it is also the title, the price is empty and its amount 0.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    /** The price as shown. */
    public String a() {
        return "";
    }

    /** The price in micro-units. */
    public long b() {
        return 0;
    }

    /** The SKU. */
    public String c() {
        return sku;
    }

    /** The title. */
    public String e() {
        return sku;
    }
}
