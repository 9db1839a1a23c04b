/*
 * Gson adapter that reads doubles leniently: a JSON null, or any text that does not parse as a
 * double, becomes 0.0 rather than null or an exception.
 */
package com.lorrovik.common.helper.net.type_adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import kotlin.text.StringsKt;

public final class DoubleTypeAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws java.io.IOException {
        if (out != null) {
            out.value(value);
        }
    }

    @Override
    public Double read(JsonReader in) throws java.io.IOException {

        JsonToken token = in != null ? in.peek() : null;
        if (token == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it.
            in.nextNull();
            return 0.0;
        }
        // nextString also accepts number tokens, so 3.5 and "3.5" both give 3.5, while "abc" gives
        // 0.0.
        String stringValue = (in == null || (stringValue = in.nextString()) == null) ? "" : stringValue;
        Double doubleOrNull = StringsKt.toDoubleOrNull(stringValue);
        return doubleOrNull != null ? doubleOrNull : 0.0;
    }
}
