/*
 * Holds a pair of horizontal and vertical inset values in dp that cannot change once built.
 * Negative inputs are rejected at construction. It also provides value-based equality, hashing and
 * a text form.
 */
package com.lorrovik.solnoro.ui.appwidgets;

public final class ContentInsets {
    public final float horizontalDp;
    public final float verticalDp;

    public ContentInsets(float horizontalDp, float verticalDp) {
        this.horizontalDp = horizontalDp;
        this.verticalDp = verticalDp;
        // The negated >= tests also reject NaN, because every comparison with NaN is false; -0.0F
        // passes, since -0.0F >= 0.0F is true.
        if (!(horizontalDp >= 0.0F) || !(verticalDp >= 0.0F)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentInsets)) {
            return false;
        }
        ContentInsets other = (ContentInsets) o;
        // Float.compare ranks 0.0F and -0.0F as different, so insets of (0.0, 1.0) and (-0.0, 1.0)
        // are unequal, which keeps equals consistent with Float.hashCode.
        if (Float.compare(horizontalDp, other.horizontalDp) != 0) {
            return false;
        }
        return Float.compare(verticalDp, other.verticalDp) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(horizontalDp) * 31;
        return Float.hashCode(verticalDp) + result;
    }

    @Override
    public final String toString() {
        return "ContentInsets(horizontalDp=" + horizontalDp + ", verticalDp=" + verticalDp + ")";
    }
}
