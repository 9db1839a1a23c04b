/*
 * Captures the timeline viewport at one moment: first visible item index and pixel offset, the
 * list of keys and an estimated Android view count, with equality, hashing and text form over all
 * four fields.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

import java.util.ArrayList;
import text.StringBuilders;

public final class TimelineViewportSnapshot {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemOffset;
    public final ArrayList keys;
    public final int estimatedAndroidViewCount;

    public TimelineViewportSnapshot(
        int firstVisibleItemIndex,
        int firstVisibleItemOffset,
        ArrayList keys,
        int estimatedAndroidViewCount
    ) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemOffset = firstVisibleItemOffset;
        this.keys = keys;
        this.estimatedAndroidViewCount = estimatedAndroidViewCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimelineViewportSnapshot)) return false;
        TimelineViewportSnapshot timelineViewportSnapshot = (TimelineViewportSnapshot) other;
        // ArrayList.equals compares keys element by element in order, so the same keys in another
        // order make snapshots unequal; a null keys list here throws NullPointerException.
        return firstVisibleItemIndex == timelineViewportSnapshot.firstVisibleItemIndex
            && firstVisibleItemOffset == timelineViewportSnapshot.firstVisibleItemOffset
            && keys.equals(timelineViewportSnapshot.keys)
            && estimatedAndroidViewCount == timelineViewportSnapshot.estimatedAndroidViewCount;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order equals checks them: index times 31, then offset and keys
        // through the step helpers, then the view count added last.
        int i = Integer.hashCode(firstVisibleItemIndex) * 31;
        int i2 = androidx.collection.HashAndStringSteps.hashInt(firstVisibleItemOffset, i, 31);
        int i3 = androidx.compose.ui.input.pointer.SharedSnippets.listHashStep(keys, i2, 31);
        return Integer.hashCode(estimatedAndroidViewCount) + i3;
    }

    @Override
    public final String toString() {
        // The text starts with TimelineViewportDebugSnapshot rather than the class name, so log
        // searches should use that label.
        StringBuilder sb = StringBuilders.startWithTwoInts("TimelineViewportDebugSnapshot(firstVisibleItemIndex=",
            ", firstVisibleItemOffset=", ", keys=", firstVisibleItemIndex, firstVisibleItemOffset);
        sb.append(keys);
        sb.append(", estimatedAndroidViewCount=");
        sb.append(estimatedAndroidViewCount);
        sb.append(")");
        return sb.toString();
    }
}
