// Stand-in for Google Mobile Ads (AdMob) AdSize: a banner size; the banner takes its height in dp.
package com.google.android.gms.ads;

public class AdSize {
    /** The standard banner, 50 dp high. */
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
