/*
 * Bundles one planned chapter move: the ids being moved, the target parent id, the insert index
 * and depth under that parent, and the drop preview. It acts as a value type, with equals,
 * hashCode and toString all built from the five fields.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import java.util.ArrayList;

public final class ChapterMovePlan {
    public final ChapterOrganizerDropPreview getPreview() {
        return this.preview;
    }

    public final ArrayList<Long> movingChapterIds;
    public final long targetParentChapterId;
    public final int targetIndex;
    public final int targetDepth;
    public final ChapterOrganizerDropPreview preview;

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list also change
     * this plan's equality and hash.
     */
    public ChapterMovePlan(ArrayList<Long> movingChapterIds, long targetParentChapterId, int targetIndex, int targetDepth, ChapterOrganizerDropPreview preview) {
        this.movingChapterIds = movingChapterIds;
        this.targetParentChapterId = targetParentChapterId;
        this.targetIndex = targetIndex;
        this.targetDepth = targetDepth;
        this.preview = preview;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterMovePlan)) {
            return false;
        }
        ChapterMovePlan that = (ChapterMovePlan) other;
        // The order of chapter ids counts, so ids [1, 2] and [2, 1] give unequal plans. The list
        // and preview must be non-null, or this throws NullPointerException.
        return this.movingChapterIds.equals(that.movingChapterIds) && this.targetParentChapterId == that.targetParentChapterId && this.targetIndex == that.targetIndex && this.targetDepth == that.targetDepth && this.preview.equals(that.preview);
    }

    public final int hashCode() {
        return this.preview.hashCode() + ((((this.movingChapterIds.hashCode() * 31 + Long.hashCode(this.targetParentChapterId)) * 31 + this.targetIndex) * 31) + this.targetDepth) * 31;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("ChapterOrganizerMovePlan(movingChapterIds=");
        result.append(this.movingChapterIds);
        result.append(", targetParentChapterId=");
        result.append(this.targetParentChapterId);
        result.append(", targetIndex=").append(this.targetIndex).append(", targetDepth=").append(this.targetDepth);
        result.append(", preview=").append(this.preview).append(")");
        return result.toString();
    }
}
