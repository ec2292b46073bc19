// Stand-in for Google Mobile Ads (AdMob) AdSize: a banner size in dp.
package com.google.android.gms.ads;

public class e_2 {
    /** The standard banner, 320 x 50 dp. */
    public static final e_2 g = new e_2(320, 50);

    final int width;
    final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
