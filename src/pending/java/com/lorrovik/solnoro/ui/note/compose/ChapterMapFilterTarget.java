/*
 * Holds an immutable pair of an offset and a measured flag so the pair can be compared and used as
 * a hash key; equals and toString both pass the offset through static helpers instead of comparing
 * or printing the raw long.
 */
package com.lorrovik.solnoro.ui.note.compose;

public final class ChapterMapFilterTarget {
    public final long offset;
    public final boolean isMeasured;

    public ChapterMapFilterTarget(long offset, boolean isMeasured) {
        this.offset = offset;
        this.isMeasured = isMeasured;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterMapFilterTarget)) {
            return false;
        }
        ChapterMapFilterTarget chapterMapFilterTarget = (ChapterMapFilterTarget) obj;
        return Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.offset, chapterMapFilterTarget.offset)
                && this.isMeasured == chapterMapFilterTarget.isMeasured;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash with the usual multiplier 31; for example offset 0 with
        // isMeasured true gives 0 * 31 + 1231 = 1231.
        return (Long.hashCode(this.offset) * 31) + Boolean.hashCode(this.isMeasured);
    }

    @Override
    public String toString() {
        return "ChapterMapFilterTarget(offset=" + Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww(this.offset) + ", isMeasured=" + this.isMeasured + ")";
    }
}
