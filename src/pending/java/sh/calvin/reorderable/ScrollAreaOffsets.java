/*
 * Immutable pair of float offsets, start and end, compared by value.
 */
package sh.calvin.reorderable;

import app.util.BuilderUtils;

public final class ScrollAreaOffsets {
    public final float end;
    public final float start;

    public ScrollAreaOffsets(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public final float getEnd() {
        return this.end;
    }

    public final float getStart() {
        return this.start;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollAreaOffsets)) {
            return false;
        }
        ScrollAreaOffsets ScrollAreaOffsets = (ScrollAreaOffsets) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which keeps
        // equals consistent with hashCode.
        return Float.compare(this.start, ScrollAreaOffsets.start) == 0 && Float.compare(this.end, ScrollAreaOffsets.end) == 0;
    }

    public int hashCode() {
        // The hash depends on order: start 1f with end 2f gives hash(1f)*31+hash(2f), and swapping
        // the values changes the hash, just as equals tells the two apart.
        return (Float.hashCode(this.start) * 31) + Float.hashCode(this.end);
    }

    public String toString() {
        return BuilderUtils.appendFloatCharToString(new StringBuilder("ScrollAreaOffsets(start=").append(this.start).append(", end="), this.end, ')');
    }
}
