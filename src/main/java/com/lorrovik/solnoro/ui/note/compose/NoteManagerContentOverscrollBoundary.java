/*
 * Immutable value pair saying whether content may overscroll past its top edge and past its bottom
 * edge. Equality, hashing and the text form all depend on both flags.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class NoteManagerContentOverscrollBoundary {
    public final boolean allowBottom;
    public final boolean allowTop;

    /**
     * The first argument is the top flag and the second the bottom flag, the reverse of the field
     * declaration order.
     */
    public NoteManagerContentOverscrollBoundary(boolean z, boolean z2) {
        this.allowTop = z;
        this.allowBottom = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteManagerContentOverscrollBoundary)) {
            return false;
        }
        NoteManagerContentOverscrollBoundary noteManagerContentOverscrollBoundary = (NoteManagerContentOverscrollBoundary) obj;
        return this.allowTop == noteManagerContentOverscrollBoundary.allowTop && this.allowBottom == noteManagerContentOverscrollBoundary.allowBottom;
    }

    public final int hashCode() {
        // Top is weighted by 31, so (true, false) gives 1231 * 31 + 1237 = 39398 while (false,
        // true) gives 1237 * 31 + 1231 = 39578.
        return Boolean.hashCode(this.allowBottom) + (Boolean.hashCode(this.allowTop) * 31);
    }

    public final String toString() {
        return "NoteManagerContentOverscrollBoundary(allowTop=" + this.allowTop + ", allowBottom=" + this.allowBottom + ")";
    }
}
