/*
 * Immutable holder for a batch chapter move: the ids being moved, a target parent id, a target
 * index and the resulting root list. equals and hashCode cover all four fields, so two plans match
 * only when every field matches.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.common.model.vo.Chapter;
import java.util.ArrayList;
import java.util.List;

public final class ChapterBatchMovePlan {

    /**
     * The reference is final but the ArrayList itself stays mutable, so changing it after
     * construction also changes what equals and hashCode return.
     */
    public final ArrayList<Long> movingChapterIds;

    public final long targetParentChapterId;

    public final int targetIndex;

    public final List<Chapter> afterRoots;

    public ChapterBatchMovePlan(ArrayList<Long> movingChapterIds, long targetParentChapterId, int targetIndex, List<Chapter> afterRoots) {
        this.movingChapterIds = movingChapterIds;
        this.targetParentChapterId = targetParentChapterId;
        this.targetIndex = targetIndex;
        this.afterRoots = afterRoots;
    }

    @Override
    public final String toString() {
        return "ChapterBatchMovePlan(" + "movingChapterIds=" + this.movingChapterIds + ", " + "targetParentChapterId=" + this.targetParentChapterId + ", " + "targetIndex=" + this.targetIndex + ", " + "afterRoots=" + this.afterRoots + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31. Both lists must be
        // non-null here and in equals, because their hashCode and equals are called directly.
        int result = this.movingChapterIds.hashCode();
        result = 31 * result + Long.hashCode(this.targetParentChapterId);
        result = 31 * result + Integer.hashCode(this.targetIndex);
        return 31 * result + this.afterRoots.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChapterBatchMovePlan)) return false;
        ChapterBatchMovePlan chapterBatchMovePlan = (ChapterBatchMovePlan) object;
        if (!this.movingChapterIds.equals(chapterBatchMovePlan.movingChapterIds)) return false;
        if (this.targetParentChapterId != chapterBatchMovePlan.targetParentChapterId) return false;
        if (this.targetIndex != chapterBatchMovePlan.targetIndex) return false;
        return this.afterRoots.equals(chapterBatchMovePlan.afterRoots);
    }
}
