// Stand-in for Firebase Crashlytics FirebaseCrashlytics: one instance per process; collects and
// sends nothing.
package com.google.firebase.crashlytics;

/**
 * Returns one shared instance; setCrashlyticsCollectionEnabled has an empty body, while Firebase's
 * turns crash collection on or off.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
