/*
 * Holds a start and end pair, compared by value. Two ranges are equal only when both fields match.
 */
package com.lorrovik.data.repository;

public final class ReadCalendarComparisonRange {
    public final long end;
    public final long start;

    /**
     * Takes start first. The constructor does not check that start comes before end.
     */
    public ReadCalendarComparisonRange(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadCalendarComparisonRange)) {
            return false;
        }
        ReadCalendarComparisonRange readCalendarComparisonRange = (ReadCalendarComparisonRange) obj;
        return this.start == readCalendarComparisonRange.start && this.end == readCalendarComparisonRange.end;
    }

    @Override
    public final int hashCode() {
        // Folds each long into an int by xoring its two halves, then returns start * 31 + end. For
        // example, start 1 and end 2 give 33.
        long j = this.start;
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.end;
        return ((int) (j2 ^ (j2 >>> 32))) + i;
    }

    @Override
    public final String toString() {
        return "ReadCalendarComparisonRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
