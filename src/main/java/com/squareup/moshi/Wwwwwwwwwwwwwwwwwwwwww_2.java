package com.squareup.moshi;

import java.io.IOException;

public final class Wwwwwwwwwwwwwwwwwwwwww_2 extends JsonAdapter<Object> {
    public final JsonAdapter Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwww_2(JsonAdapter delegate) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        // The previous setting is saved and restored in finally, so the reader keeps its own mode
        // even if the delegate throws.
        boolean skipForbidden = reader.failOnUnknown;
        reader.failOnUnknown = true;
        try {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.fromJson(reader);
        } finally {
            reader.failOnUnknown = skipForbidden;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Writing passes straight through, and only reading is made strict.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.toJson(writer, value);
    }

    @Override
    public boolean isLenient() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isLenient();
    }

    @Override
    public String toString() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww + ".failOnUnknown()";
    }
}
