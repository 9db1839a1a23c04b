/*
 * Immutable insertion slot holding a parent chapter id, a target index and a target depth. It is
 * compared and hashed on all three fields.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public final class ChapterOrganizerInsertionSlot {
    public final long parentChapterId;
    public final int targetIndex;
    public final int targetDepth;

    public ChapterOrganizerInsertionSlot(long parentChapterId, int targetIndex, int targetDepth) {
        this.parentChapterId = parentChapterId;
        this.targetIndex = targetIndex;
        this.targetDepth = targetDepth;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null, or any other type, is never equal to a slot. This includes a destination object
        // whose fields hold the same values.
        if (!(object instanceof ChapterOrganizerInsertionSlot)) {
            return false;
        }
        ChapterOrganizerInsertionSlot slot = (ChapterOrganizerInsertionSlot) object;
        return this.parentChapterId == slot.parentChapterId
                && this.targetIndex == slot.targetIndex
                && this.targetDepth == slot.targetDepth;
    }

    public int hashCode() {
        // Uses the same fold with multiplier 31. For example, parent 5, index 0 and depth 2 give
        // (5*31+0)*31+2 = 4807.
        return ((Long.hashCode(this.parentChapterId) * 31 + Integer.hashCode(this.targetIndex)) * 31)
                + Integer.hashCode(this.targetDepth);
    }

    public String toString() {
        return "ChapterOrganizerInsertionSlot(parentChapterId=" + this.parentChapterId + ", targetIndex=" + this.targetIndex + ", targetDepth=" + this.targetDepth + ")";
    }
}
