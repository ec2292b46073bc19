/*
 * Exposes CrashlyticsReportJsonTransform.readValue as a shared, stateless ObjectParser whose parse
 * passes checked exceptions out unwrapped.
 */
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

final class a_2 implements CrashlyticsReportJsonTransform.ObjectParser {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {}

    public static CrashlyticsReportJsonTransform.ObjectParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        try {
            return CrashlyticsReportJsonTransform.readValue(jsonReader);
        } catch (Throwable th) {
            // rethrow never returns; this throw only satisfies flow analysis, so callers see the
            // original throwable.
            throw rethrow(th);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and does no check, so checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
