/*
 * Mutable per-day totals for a reading calendar, with equality, hashing and text output all
 * computed over the same six counters.
 */
package com.lorrovik.data.repository;

public final class ReadCalendarDayAggregate {

    /**
     * Every counter starts at zero, so a new instance equals any other untouched instance and
     * hashes to 0.
     */
    public int readSeconds = 0;
    public int noteCount = 0;
    public int contentActivityCount = 0;
    public int checkInCount = 0;
    public int checkInAmount = 0;
    public int readDoneBookCount = 0;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadCalendarDayAggregate)) return false;
        ReadCalendarDayAggregate aggregate = (ReadCalendarDayAggregate) obj;
        if (this.readSeconds != aggregate.readSeconds) return false;
        if (this.noteCount != aggregate.noteCount) return false;
        if (this.contentActivityCount != aggregate.contentActivityCount) return false;
        if (this.checkInCount != aggregate.checkInCount) return false;
        if (this.checkInAmount != aggregate.checkInAmount) return false;
        return this.readDoneBookCount == aggregate.readDoneBookCount;
    }

    @Override
    public final int hashCode() {
        // Folds the six counters in declaration order with multiplier 31, wrapping on int
        // overflow; for example readSeconds=1 with the rest zero gives 31^5 = 28629151.
        int result = Integer.hashCode(this.readSeconds) * 31 + Integer.hashCode(this.noteCount);
        result = result * 31 + Integer.hashCode(this.contentActivityCount);
        result = result * 31 + Integer.hashCode(this.checkInCount);
        result = result * 31 + Integer.hashCode(this.checkInAmount);
        return result * 31 + Integer.hashCode(this.readDoneBookCount);
    }

    @Override
    public final String toString() {
        int readSeconds = this.readSeconds;
        int noteCount = this.noteCount;
        int contentActivityCount = this.contentActivityCount;
        int checkInCount = this.checkInCount;
        int checkInAmount = this.checkInAmount;
        int readDoneBookCount = this.readDoneBookCount;
        return "ReadCalendarDayAggregate(readSeconds=" + readSeconds + ", noteCount=" + noteCount
                + ", contentActivityCount=" + contentActivityCount + ", checkInCount=" + checkInCount
                + ", checkInAmount=" + checkInAmount + ", readDoneBookCount=" + readDoneBookCount + ")";
    }
}
