/*
 * Wraps another adapter so that reading through it rejects unknown names. It turns the reader's
 * failOnUnknown flag on only for the delegate's call, then puts back the caller's setting. Writing
 * and the lenient check go straight to the delegate, and toString marks the wrapper with
 * ".failOnUnknown()".
 */
package com.squareup.moshi;

import java.io.IOException;

public final class FailOnUnknownJsonAdapter extends JsonAdapter<Object> {
    public final JsonAdapter delegate;

    public FailOnUnknownJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        boolean skipForbidden = reader.failOnUnknown;
        reader.failOnUnknown = true;
        try {
            return delegate.fromJson(reader);
        } finally {
            // This runs even when the delegate throws, so a failed read never leaves the flag
            // switched on for the caller.
            reader.failOnUnknown = skipForbidden;
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        delegate.toJson(writer, value);
    }

    @Override
    public boolean isLenient() {
        return delegate.isLenient();
    }

    @Override
    public String toString() {
        return delegate + ".failOnUnknown()";
    }
}
