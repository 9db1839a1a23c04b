/*
 * Holds a visual item's top and bottom edges in pixels as an immutable pair compared, hashed and
 * printed by both fields.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineVisualItemBounds {
    public final float topPx;
    public final float bottomPx;

    public TimelineVisualItemBounds(float topPx, float bottomPx) {
        this.topPx = topPx;
        this.bottomPx = bottomPx;
    }

    public final float getTopPx() {
        return this.topPx;
    }

    public final float getBottomPx() {
        return this.bottomPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimelineVisualItemBounds)) return false;
        TimelineVisualItemBounds timelineVisualItemBounds = (TimelineVisualItemBounds) obj;
        // Compares with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, keeping
        // equals consistent with Float.hashCode.
        if (Float.compare(this.topPx, timelineVisualItemBounds.topPx) != 0) return false;
        return Float.compare(this.bottomPx, timelineVisualItemBounds.bottomPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Top is weighted by 31 and bottom added, so bounds with the two edges swapped normally
        // hash differently.
        return Float.hashCode(this.bottomPx) + (Float.hashCode(this.topPx) * 31);
    }

    @Override
    public final String toString() {
        return "TimelineVisualItemBounds(topPx=" + this.topPx + ", bottomPx=" + this.bottomPx + ")";
    }
}
