/*
 * Immutable value naming where a chapter should go: a parent chapter id, a target index and a
 * target depth. Two instances are equal only when all three fields match.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public final class ChapterOrganizerAccessibilityDestination {
    public final long parentChapterId;
    public final int targetIndex;
    public final int targetDepth;

    public ChapterOrganizerAccessibilityDestination(long parentChapterId, int targetIndex, int targetDepth) {
        this.parentChapterId = parentChapterId;
        this.targetIndex = targetIndex;
        this.targetDepth = targetDepth;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(object instanceof ChapterOrganizerAccessibilityDestination)) {
            return false;
        }
        ChapterOrganizerAccessibilityDestination destination = (ChapterOrganizerAccessibilityDestination) object;
        return this.parentChapterId == destination.parentChapterId
                && this.targetIndex == destination.targetIndex
                && this.targetDepth == destination.targetDepth;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31. For example, parent 1, index 2 and depth 3 give
        // (1*31+2)*31+3 = 1026, so equal fields always give equal hashes.
        return ((Long.hashCode(this.parentChapterId) * 31 + Integer.hashCode(this.targetIndex)) * 31)
                + Integer.hashCode(this.targetDepth);
    }

    public String toString() {
        return "ChapterOrganizerAccessibilityDestination(parentChapterId=" + this.parentChapterId + ", targetIndex=" + this.targetIndex + ", targetDepth=" + this.targetDepth + ")";
    }
}
