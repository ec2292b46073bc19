package com.google.firebase.crashlytics.a.e.a;

import android.util.JsonReader;

final class g_2 implements h_2.a_2 {

    private static final g_2 a = new g_2();

    private g_2() {}

    public static h_2.a_2 a() {
        return a;
    }

    @Override
    public Object a(JsonReader jsonReader) {
        try {
            return h_2.j(jsonReader);
        } catch (Throwable th) {
            // Checked exceptions from the parse reach the caller unchanged through rethrow,
            // because this method declares none.
            throw rethrow(th);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
