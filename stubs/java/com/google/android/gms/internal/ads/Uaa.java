// Stand-in for Google Mobile Ads (AdMob) initialisation (MobileAds' internal singleton): there is nothing to set up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Uaa {
    private static final Uaa instance = new Uaa();

    public static Uaa b() {
        return instance;
    }

    /** Initialises the SDK, which needs nothing here; the arguments are the app id, settings and a listener. */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
