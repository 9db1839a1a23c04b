/*
 * Immutable trio of selection counts with value equality over all three fields.
 */
package com.lorrovik.solnoro.viewmodel.chapter;

public final /* data */ class ChapterManagerSelectionSummary {

    /**
     * The counts are plain ints with no range check, so zero or negative values are stored exactly
     * as given.
     */
    public final int selectedRootCount;

    public final int selectedCount;

    public final int descendantCount;

    public ChapterManagerSelectionSummary(int selectedRootCount, int selectedCount, int descendantCount) {
        this.selectedRootCount = selectedRootCount;
        this.selectedCount = selectedCount;
        this.descendantCount = descendantCount;
    }

    @Override
    public final String toString() {
        return "ChapterManagerSelectionSummary(" + "selectedRootCount=" + this.selectedRootCount + ", " + "selectedCount=" + this.selectedCount + ", " + "descendantCount=" + this.descendantCount + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the counts in order with multiplier 31. For counts 1, 2 and 3 it gives 31 * (31
        // * 1 + 2) + 3 = 1026, while 2, 1, 3 gives 1956, so the order of the counts matters.
        int result = Integer.hashCode(this.selectedRootCount);
        result = 31 * result + Integer.hashCode(this.selectedCount);
        return 31 * result + Integer.hashCode(this.descendantCount);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ChapterManagerSelectionSummary)) return false;
        ChapterManagerSelectionSummary chapterManagerSelectionSummary = (ChapterManagerSelectionSummary) object;
        // All three counts must match. Because hashCode uses the same three fields, equal
        // summaries always hash alike.
        if (this.selectedRootCount != chapterManagerSelectionSummary.selectedRootCount) return false;
        if (this.selectedCount != chapterManagerSelectionSummary.selectedCount) return false;
        return this.descendantCount == chapterManagerSelectionSummary.descendantCount;
    }
}
