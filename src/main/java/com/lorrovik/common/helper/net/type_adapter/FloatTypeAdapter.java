/*
 * Gson adapter that reads floats leniently: a JSON null, or any text that does not parse as a
 * float, becomes 0.0f rather than null or an exception.
 */
package com.lorrovik.common.helper.net.type_adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import kotlin.text.StringsKt;

public final class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) throws java.io.IOException {
        if (out != null) {
            out.value(value);
        }
    }

    @Override
    public Float read(JsonReader in) throws java.io.IOException {

        JsonToken token = in != null ? in.peek() : null;
        if (token == JsonToken.NULL) {
            // The null token is consumed so the reader advances past it.
            in.nextNull();
            return 0.0f;
        }
        // nextString also reads number tokens, so 2.5 and "2.5" both give 2.5f, while "x" gives
        // 0.0f.
        String stringValue = (in == null || (stringValue = in.nextString()) == null) ? "" : stringValue;
        Float floatOrNull = StringsKt.toFloatOrNull(stringValue);
        return floatOrNull != null ? floatOrNull : 0.0f;
    }
}
