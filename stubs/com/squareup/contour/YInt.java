// Contour (com.squareup.contour) YInt: first-commit file, kept in stubs/ with the small stand-in; operators added.
package com.squareup.contour;

import kotlin.jvm.JvmInline;

/**
 * Unlike Contour's Kotlin value class, which is usually handled as a bare int, each operator in
 * this stub allocates a new YInt object.
 */
@JvmInline
public final class YInt implements Comparable<YInt> {
    public final int value;

    public YInt(int value) {
        this.value = value;
    }

    public final YInt plus(YInt other) { return new YInt(value + other.value); }
    public final YInt plus(int other) { return new YInt(value + other); }
    public final YInt minus(YInt other) { return new YInt(value - other.value); }
    public final YInt minus(int other) { return new YInt(value - other); }
    public final YInt times(int other) { return new YInt(value * other); }
    public final YInt times(float other) { return new YInt((int) (value * other)); }
    public final YInt div(int other) { return new YInt(value / other); }
    public final YInt div(float other) { return new YInt((int) (value / other)); }
    public final YInt unaryMinus() { return new YInt(-value); }

    @Override
    public final int compareTo(YInt other) {
        return Integer.compare(value, other.value);
    }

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
