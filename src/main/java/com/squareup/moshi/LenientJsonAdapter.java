/*
 * Wraps another adapter so that both reading and writing run leniently. It sets the reader's or
 * writer's lenient flag to true only for the delegate's call. A finally block then restores the
 * earlier value, even when the delegate throws. toString tags the delegate with ".lenient()".
 */
package com.squareup.moshi;

import java.io.IOException;

public final class LenientJsonAdapter extends JsonAdapter<Object> {
    public final JsonAdapter delegate;

    public LenientJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        boolean lenient = reader.lenient;
        reader.lenient = true;
        try {
            return delegate.fromJson(reader);
        } finally {
            reader.lenient = lenient;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        boolean lenient = writer.lenient;
        writer.lenient = true;
        try {
            delegate.toJson(writer, value);
        } finally {
            writer.lenient = lenient;
        }
    }

    @Override
    public String toString() {
        return delegate + ".lenient()";
    }
}
