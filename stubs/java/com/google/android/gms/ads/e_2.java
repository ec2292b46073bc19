// Stand-in for Google Mobile Ads (AdMob) AdSize: a banner size; the banner takes its height in dp.
package com.google.android.gms.ads;

public class e_2 {
    /** The standard banner, 50 dp high. */
    public static final e_2 g = new e_2(50);

    final int height;

    e_2(int height) {
        this.height = height;
    }
}
