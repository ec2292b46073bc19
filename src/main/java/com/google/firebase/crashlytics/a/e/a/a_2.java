package com.google.firebase.crashlytics.a.e.a;

import android.util.JsonReader;

final class a_2 implements h_2.a_2 {

    private static final a_2 a = new a_2();

    private a_2() {}

    public static h_2.a_2 a() {
        return a;
    }

    @Override
    public Object a(JsonReader jsonReader) {
        try {
            return h_2.h(jsonReader);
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
