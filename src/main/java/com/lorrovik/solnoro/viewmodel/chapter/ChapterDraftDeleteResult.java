/*
 * Immutable result of a chapter delete, holding the remaining roots, the removed root and a
 * removal count, read through three getters. equals and hashCode cover all three fields.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

import com.lorrovik.common.model.vo.Chapter;
import java.util.ArrayList;

public final /* data */ class ChapterDraftDeleteResult {

    /**
     * Declared as a raw ArrayList, so nothing checks its element type when the object is built.
     */
    public final ArrayList roots;

    public final Chapter deletedRoot;

    public final int deletedCount;

    public ChapterDraftDeleteResult(ArrayList roots, Chapter deletedRoot, int deletedCount) {
        this.roots = roots;
        this.deletedRoot = deletedRoot;
        this.deletedCount = deletedCount;
    }

    /** The tree after the delete, as the organizer's delete step reads it. */
    @SuppressWarnings("unchecked")
    public final ArrayList<Chapter> getChapterRoots() {
        // The cast is unchecked: a non-Chapter element fails with ClassCastException only where a
        // caller reads it as a Chapter.
        return (ArrayList<Chapter>) this.roots;
    }

    /** The deleted chapter with its removed subtree. */
    public final Chapter getChapter() {
        return this.deletedRoot;
    }

    /** How many chapters the delete removed. */
    public final int getDeleteChapterCount() {
        return this.deletedCount;
    }

    @Override
    public final String toString() {
        return "ChapterDraftDeleteResult(" + "roots=" + this.roots + ", " + "deletedRoot=" + this.deletedRoot + ", " + "deletedCount=" + this.deletedCount + ")";
    }

    @Override
    public final int hashCode() {
        // roots and deletedRoot must be non-null here and in equals, since their methods are
        // called without a null check.
        int result = this.roots.hashCode();
        result = 31 * result + this.deletedRoot.hashCode();
        return 31 * result + Integer.hashCode(this.deletedCount);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChapterDraftDeleteResult)) return false;
        ChapterDraftDeleteResult chapterDraftDeleteResult = (ChapterDraftDeleteResult) object;
        if (!this.roots.equals(chapterDraftDeleteResult.roots)) return false;
        if (!this.deletedRoot.equals(chapterDraftDeleteResult.deletedRoot)) return false;
        return this.deletedCount == chapterDraftDeleteResult.deletedCount;
    }
}
