package com.squareup.contour;

import kotlin.jvm.JvmInline;

@JvmInline
public final class YInt {
    public final int value;

    public YInt(int value) {
        this.value = value;
    }

    /**
     * Equal only to another YInt with the same value, and hashCode matches this.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof YInt && this.value == ((YInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "YInt(value=" + this.value + ")";
    }
}
