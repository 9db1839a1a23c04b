/*
 * Holds a minimum and maximum width as a value-type ContentWidthStrategy, with equality, hashing
 * and text form all built from those two floats.
 */
package com.lorrovik.solnoro.ui.compose.components;

public final class ContentWidth extends ContentWidthStrategy {
    public final float minWidth;
    public final float maxWidth;

    public ContentWidth(float minWidth, float maxWidth) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once for the same instance; otherwise a non-ContentWidth, including
        // null, is unequal, and both widths must match through O00.BoxedDp.dpEquals.
        if (this != other) {
            if (other instanceof ContentWidth) {
                ContentWidth contentWidth = (ContentWidth) other;
                if (O00.BoxedDp.dpEquals(this.minWidth,
                        contentWidth.minWidth)
                        && O00.BoxedDp.dpEquals(this.maxWidth,
                        contentWidth.maxWidth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both floats with the usual multiplier 31, minWidth first, so swapping the two
        // widths generally changes the hash.
        return ((Float.hashCode(this.minWidth) * 31) + Float.hashCode(this.maxWidth));
    }

    @Override
    public final String toString() {
        return Ccccccccccc.CompiledSnippets.concat("ContentWidth(minWidth=",
                O00.BoxedDp.dpToString(this.minWidth),
                ", maxWidth=",
                O00.BoxedDp.dpToString(this.maxWidth), ")");
    }
}
