/*
 * Gson adapter that reads ints leniently: a JSON null, or any text that is not a whole number in
 * int range, becomes 0 instead of null or an exception.
 */
package com.lorrovik.common.helper.net.type_adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import kotlin.text.StringsKt;

public final class IntTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws java.io.IOException {
        if (out != null) {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws java.io.IOException {

        JsonToken token = in != null ? in.peek() : null;
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        String strValue = (in == null || (strValue = in.nextString()) == null) ? "" : strValue;
        // toIntOrNull rejects fractions and overflow, so "42" gives 42, while "1.5" and
        // "3000000000" both give 0.
        Integer intOrNull = StringsKt.toIntOrNull(strValue);
        return intOrNull != null ? intOrNull : 0;
    }
}
