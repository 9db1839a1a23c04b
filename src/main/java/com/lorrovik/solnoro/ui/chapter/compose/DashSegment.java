/*
 * Immutable pixel span from startPx to endPx with value equality, so identical spans compare and
 * hash alike.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

public final class DashSegment {
    public final int startPx;
    public final int endPx;

    public DashSegment(int i, int i2) {
        this.startPx = i;
        this.endPx = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashSegment)) {
            return false;
        }
        DashSegment dashSegment = (DashSegment) obj;
        return this.startPx == dashSegment.startPx && this.endPx == dashSegment.endPx;
    }

    public int hashCode() {
        // The hash is order-sensitive: (3, 7) gives 3*31+7 = 100, while (7, 3) gives 7*31+3 = 220.
        return (Integer.hashCode(this.startPx) * 31) + Integer.hashCode(this.endPx);
    }

    public String toString() {
        return "ChapterOrganizerDashSegment(startPx=" + this.startPx + ", endPx=" + this.endPx + ")";
    }
}
