// Stand-in for Firebase Crashlytics' report JSON reader: the parser interface that the classes
// a_2..g_2 of this package implement, and the read methods they call. Each reads the next JSON value:
// an object as a Map, an array as a List, a string, a number as a Double, a boolean, or null.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads any JSON value into plain Maps, Lists, Doubles, Booleans, Strings or null, whereas the
 * Crashlytics class builds typed report objects; the access$ methods call readValue and rethrow
 * its IOException unchecked.
 */
public final class CrashlyticsReportJsonTransform {

    /** Reads one value from a report. */
    public interface ObjectParser {
        Object parse(JsonReader jsonReader);
    }

    static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }

    static Object access$300(JsonReader jsonReader) {
        return readUnchecked(jsonReader);
    }

    static Object access$400(JsonReader jsonReader) {
        return readUnchecked(jsonReader);
    }

    static Object access$500(JsonReader jsonReader) {
        return readUnchecked(jsonReader);
    }

    static Object access$700(JsonReader jsonReader) {
        return readUnchecked(jsonReader);
    }

    private static Object readUnchecked(JsonReader jsonReader) {
        try {
            return readValue(jsonReader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
