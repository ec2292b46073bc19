// Stand-in for Google Mobile Ads (AdMob) MobileAds: there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initialises the SDK with the app id, which needs nothing here. */
    public static void initialize(Context context, String appId) {
    }
}
