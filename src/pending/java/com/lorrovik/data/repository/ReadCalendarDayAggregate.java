package com.lorrovik.data.repository;

/**
 * Per-day totals for the reading calendar. Every counter starts at zero, and all fields are public
 * and mutable.
 */
public final class ReadCalendarDayAggregate {

    public int readSeconds = 0;
    public int noteCount = 0;
    public int contentActivityCount = 0;
    public int checkInCount = 0;
    public int checkInAmount = 0;
    public int readDoneBookCount = 0;

    /**
     * Compares all six counters. Keep this in step with hashCode when adding or removing a field.
     */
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

    /**
     * Mixes the same six fields as equals, starting from readSeconds. The fields are mutable, so
     * changing one after the object is placed in a hash-based collection makes it unfindable.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.readDoneBookCount)
                + androidx.collection.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.checkInAmount,
                androidx.collection.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.checkInCount,
                androidx.collection.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.contentActivityCount,
                androidx.collection.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.noteCount,
                Integer.hashCode(this.readSeconds) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int readSeconds = this.readSeconds;
        int noteCount = this.noteCount;
        int contentActivityCount = this.contentActivityCount;
        int checkInCount = this.checkInCount;
        int checkInAmount = this.checkInAmount;
        int readDoneBookCount = this.readDoneBookCount;
        StringBuilder builder = support.ToStringHelper.begin("ReadCalendarDayAggregate(readSeconds=", ", noteCount=", ", contentActivityCount=", readSeconds, noteCount);
        support.ToStringHelper.appendPair(contentActivityCount, checkInCount, ", checkInCount=", ", checkInAmount=", builder);
        return support.ToStringHelper.finish(checkInAmount, readDoneBookCount, ", readDoneBookCount=", ")", builder);
    }
}
