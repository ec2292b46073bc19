/*
 * Adapts the static reader CrashlyticsReportJsonTransform.access$400 to the ObjectParser
 * interface, using one stateless instance handed out by getInstance.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

final class c_2 implements CrashlyticsReportJsonTransform.ObjectParser {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final c_2 INSTANCE = new c_2();

    private c_2() {}

    public static CrashlyticsReportJsonTransform.ObjectParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        // Nothing here catches or wraps errors from this call, so they reach the caller of parse
        // unchanged.
        return CrashlyticsReportJsonTransform.access$400(jsonReader);
    }
}
