/*
 * Holds an item's content top and bottom edges in pixels as an immutable value pair with
 * field-wise equality, hashing and text form.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineLegacyBounds {
    public final float contentTopPx;
    public final float contentBottomPx;

    public TimelineLegacyBounds(float contentTopPx, float contentBottomPx) {
        this.contentTopPx = contentTopPx;
        this.contentBottomPx = contentBottomPx;
    }

    public final float getContentTopPx() {
        return this.contentTopPx;
    }

    public final float getContentBottomPx() {
        return this.contentBottomPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimelineLegacyBounds)) return false;
        TimelineLegacyBounds timelineLegacyBounds = (TimelineLegacyBounds) obj;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, so equals stays reflexive and agrees with Float.hashCode.
        if (Float.compare(this.contentTopPx, timelineLegacyBounds.contentTopPx) != 0) return false;
        return Float.compare(this.contentBottomPx, timelineLegacyBounds.contentBottomPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Weights the top edge by 31 before adding the bottom, so swapping the two edges normally
        // changes the hash.
        return Float.hashCode(this.contentBottomPx) + (Float.hashCode(this.contentTopPx) * 31);
    }

    @Override
    public final String toString() {
        return "TimelineLegacyBounds(contentTopPx=" + this.contentTopPx + ", contentBottomPx=" + this.contentBottomPx + ")";
    }
}
