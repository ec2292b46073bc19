/*
 * The Application subclass. It holds the app-wide singletons behind static getters and builds them
 * in onCreate: preferences first, then session, device identity, subscriptions and ads. Each
 * getter also builds its object on first use, so code run during onCreate can reach one before its
 * field is set. Startup then deletes one stale database listed among the preference keys and turns
 * on crash reporting and analytics.
 */
package com.velnetor.kamusarab.manager;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class BaseApp extends Application {

    private static Context appContext;
    private static PreferenceStore preferences;
    private static SessionManager session;
    private static DeviceIdentity deviceIdentity;
    private static SubscriptionManager subscriptionManager;
    private static AdManager adManager;

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        // Preferences must come first: the constructors of DeviceIdentity and SessionManager read
        // from them through getPreferences.
        preferences = new PreferenceStore(appContext);
        // When a token is stored, the SessionManager constructor's validation calls
        // getDeviceIdentity before the line below runs, and the lazy getter builds it then. The
        // next line then replaces it with a new instance, which reads back the same stored UUID.
        session = new SessionManager();
        deviceIdentity = new DeviceIdentity();
        subscriptionManager = new SubscriptionManager();
        // AdManager is built last, so the session it checks for premium already exists.
        adManager = new AdManager();
        super.onCreate();
        Context context = appContext;
        // Delete the first database whose name is stored as a preference key
        try {
            for (String s : getPreferences().getAllKeys()) {
                if (s.contains("DB.db")) {
                    context.deleteDatabase(s);
                    break;
                }
            }
        } catch (Exception e) {
            // A failure while reading keys or deleting is logged and caught, so startup continues
            // to the crash-reporting setup.
            Log.i("FuDebug", e.getMessage());
        }

        // Crash collection is switched on here at runtime, and the analytics instance is created
        // for this Application.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics.getInstance();
    }

    /**
     * Lazily creates the session on first use. Before and during onCreate this creates a
     * SessionManager, and its constructor sends a validation request.
     */
    public static SessionManager getSession() {
        if (session == null) {
            session = new SessionManager();
        }
        return session;
    }

    public static AdManager getAdManager() {
        if (adManager == null) {
            adManager = new AdManager();
        }
        return adManager;
    }

    public static DeviceIdentity getDeviceIdentity() {
        if (deviceIdentity == null) {
            deviceIdentity = new DeviceIdentity();
        }
        return deviceIdentity;
    }

    /**
     * Uses the static context saved in onCreate, so a call made before onCreate has set appContext
     * passes null to the PreferenceStore constructor.
     */
    public static PreferenceStore getPreferences() {
        if (preferences == null) {
            preferences = new PreferenceStore(appContext);
        }
        return preferences;
    }

    public static SubscriptionManager getSubscriptionManager() {
        if (subscriptionManager == null) {
            subscriptionManager = new SubscriptionManager();
        }
        return subscriptionManager;
    }
}
