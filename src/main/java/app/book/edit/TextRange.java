/*
 * The static helpers take the raw packed long and split it with a shift and a mask, so callers can
 * work on bare longs without objects. An instance only wraps one such value for equals, hashCode
 * and toString.
 */
package app.book.edit;

import androidx.compose.ui.util.InlineClassHelperKt;

/**
 * A text range packed into a single long: the start offset in the high 32 bits
 * and the end offset in the low 32 bits.
 */
public final class TextRange {
    public static final int zeroStart;
    public static final long zeroRange;
    public final long packedValue;

    static {
        zeroStart = 0;
        // Packs start 0 and end 0, the empty range at offset 0.
        zeroRange = InlineClassHelperKt.packInts(0, 0);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String toString(long packedValue) {
        return androidx.collection.HashAndStringSteps.finishWithInt(new StringBuilder("TextRange(")
                .append((int) (packedValue >> 32)).append(", "), (int) (packedValue & 0xffffffffL), ')');
    }

    public static final boolean isReversed(long packedValue) {
        // True when start is greater than end. For example, start 7 and end 3 is reversed. The int
        // casts keep each half signed.
        return (int) (packedValue >> 32) > (int) (packedValue & 0xffffffffL);
    }

    public static final int getMin(long packedValue) {
        return Math.min((int) (packedValue >> 32), (int) (packedValue & 0xffffffffL));
    }

    public static final int getMax(long packedValue) {
        return Math.max((int) (packedValue >> 32), (int) (packedValue & 0xffffffffL));
    }

    /**
     * Max minus min, so the reversed range (7, 3) still has length 4, and a collapsed range has
     * length 0.
     */
    public static final int getLength(long packedValue) {
        return getMax(packedValue) - getMin(packedValue);
    }

    public static final boolean isCollapsed(long packedValue) {
        return (int) (packedValue >> 32) == (int) (packedValue & 0xffffffffL);
    }

    public static final boolean equals(long packedValue, long other) {
        return packedValue == other;
    }

    /**
     * Only a TextRange with the same packed value matches. Null or any other type gives false.
     */
    public static boolean equals(long packedValue, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        return packedValue == ((TextRange) other).packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        return equals(packedValue, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toString(packedValue);
    }
}
