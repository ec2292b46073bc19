// Stand-in for Firebase Analytics FirebaseAnalytics: one instance per process, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * Returns one shared instance whatever the context, and has none of the Firebase class's
 * event-logging methods.
 */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
