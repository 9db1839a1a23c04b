/*
 * Holds five reading-calendar counts as an immutable value. Equality, hashing and text output are
 * all built from exactly these five ints, so two snapshots are equal only when every count
 * matches. That makes instances usable as map keys or for checking whether a summary changed.
 */
package com.lorrovik.data.repository;

public final class ReadCalendarSummaryComparisonSnapshot {
    public final int activeDays;
    public final int totalReadSeconds;
    public final int uniqueReadBookCount;
    public final int finishedBookCount;
    public final int noteCount;

    /**
     * All five counts are stored exactly as passed. There is no range check, so zero or negative
     * values are kept as they are.
     */
    public ReadCalendarSummaryComparisonSnapshot(
            int activeDays,
            int totalReadSeconds,
            int uniqueReadBookCount,
            int finishedBookCount,
            int noteCount) {

        this.activeDays = activeDays;
        this.totalReadSeconds = totalReadSeconds;
        this.uniqueReadBookCount = uniqueReadBookCount;
        this.finishedBookCount = finishedBookCount;
        this.noteCount = noteCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern match rejects null and any other type, and binds o for the field-by-field
        // checks that follow.
        if (!(other instanceof ReadCalendarSummaryComparisonSnapshot o)) {
            return false;
        }
        if (activeDays != o.activeDays){
            return false;
        }
        if (totalReadSeconds != o.totalReadSeconds){
            return false;
        }
        if (uniqueReadBookCount != o.uniqueReadBookCount){
            return false;
        }
        if (finishedBookCount != o.finishedBookCount){
            return false;
        }
        return noteCount == o.noteCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, wrapping silently on overflow.
        // For example, counts 1, 2, 3, 4, 5 give 1→33→1026→31810→986115.
        int result = Integer.hashCode(activeDays);
        result = 31 * result + totalReadSeconds;
        result = 31 * result + uniqueReadBookCount;
        result = 31 * result + finishedBookCount;
        result = 31 * result + noteCount;
        return result;
    }

    @Override
    public final String toString() {
        return "ReadCalendarSummaryComparisonSnapshot(" +
                "activeDays=" + activeDays +
                ", totalReadSeconds=" + totalReadSeconds +
                ", uniqueReadBookCount=" + uniqueReadBookCount +
                ", finishedBookCount=" + finishedBookCount +
                ", noteCount=" + noteCount +
                ")";
    }
}
