/*
 * Gson adapter that reads longs leniently: a JSON null, or any text that is not a whole number in
 * long range, becomes 0L instead of null or an exception.
 */
package com.lorrovik.common.helper.net.type_adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import kotlin.text.StringsKt;

public final class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws java.io.IOException {
        if (out != null) {
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws java.io.IOException {

        JsonToken token = in != null ? in.peek() : null;
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0L;
        }
        String stringValue = (in == null || (stringValue = in.nextString()) == null) ? "" : stringValue;
        // Whole numbers only: "9999999999" gives 9999999999L, while "1.0" and "1e3" give 0L.
        Long longOrNull = StringsKt.toLongOrNull(stringValue);
        return longOrNull != null ? longOrNull : 0L;
    }
}
