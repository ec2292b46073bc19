// Stand-in for AppLovin SDK AppLovinPrivacySettings: takes the consent flags; with no ads served,
// nothing uses them.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {

    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    }
}
