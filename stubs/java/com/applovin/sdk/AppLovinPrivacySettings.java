// Stand-in for AppLovin SDK AppLovinPrivacySettings: keeps the consent flags in the app's preferences.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static final String PREFS = "applovin_privacy";

    public static void setHasUserConsent(boolean consent, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("has_user_consent", consent).apply();
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("is_age_restricted_user", restricted).apply();
    }
}
