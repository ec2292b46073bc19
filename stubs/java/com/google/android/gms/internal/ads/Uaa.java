// Stand-in for Google Mobile Ads (AdMob) initialisation (MobileAds' internal singleton): records the app id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Uaa {
    private static final Uaa instance = new Uaa();

    private String appId;

    public static Uaa b() {
        return instance;
    }

    /** Initialises the SDK for this app id; the last two arguments are settings and a listener, unused. */
    public void a(Context context, String appId, Object settings, Object listener) {
        this.appId = appId;
    }
}
