// Contour (com.squareup.contour) XInt: small stand-in, written like the tree's YInt (a horizontal pixel value).
package com.squareup.contour;

import kotlin.jvm.JvmInline;

@JvmInline
public final class XInt implements Comparable<XInt> {
    public final int value;

    public XInt(int value) {
        this.value = value;
    }

    public final XInt plus(XInt other) { return new XInt(value + other.value); }
    public final XInt plus(int other) { return new XInt(value + other); }
    public final XInt minus(XInt other) { return new XInt(value - other.value); }
    public final XInt minus(int other) { return new XInt(value - other); }
    public final XInt times(int other) { return new XInt(value * other); }
    public final XInt times(float other) { return new XInt((int) (value * other)); }
    public final XInt div(int other) { return new XInt(value / other); }
    public final XInt div(float other) { return new XInt((int) (value / other)); }
    public final XInt unaryMinus() { return new XInt(-value); }

    @Override
    public final int compareTo(XInt other) {
        return Integer.compare(value, other.value);
    }

    /**
     * Equal only to another XInt with the same value, and hashCode matches this.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof XInt && this.value == ((XInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "XInt(value=" + this.value + ")";
    }
}
