// Stand-in for Google Mobile Ads (AdMob) AdListener: told when an ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
