/*
 * Holds one immutable set of overview totals: reading time, reading days, note count, finished
 * books, word count and purchased books. All six fields are public, final and set once in the
 * constructor, so equals, hashCode and toString compare, hash and print values that never change.
 */
package com.lorrovik.web.service;

/**
 * 总览的聚合指标快照。
 */
public final class OverviewMetrics {
    
    public final long totalReadingTime;
    public final int readingDays;
    public final long noteCount;
    public final long readDoneBookCount;
    public final long totalWordCount;
    public final int purchaseBookCount;

    /**
     * Parameter order differs from field order: the two int counts come first, then the four
     * longs, so callers must match arguments by position rather than by the field listing.
     */
    public OverviewMetrics(int readingDays, int purchaseBookCount, long totalReadingTime, long noteCount,
                           long readDoneBookCount, long totalWordCount) {
        this.totalReadingTime = totalReadingTime;
        this.readingDays = readingDays;
        this.noteCount = noteCount;
        this.readDoneBookCount = readDoneBookCount;
        this.totalWordCount = totalWordCount;
        this.purchaseBookCount = purchaseBookCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so this line also covers a null argument.
        if (!(other instanceof OverviewMetrics)) return false;
        OverviewMetrics that = (OverviewMetrics) other;
        // Compares all six primitive fields with !=. These are the same six fields that hashCode
        // folds in, so equal snapshots always hash equally.
        if (this.totalReadingTime != that.totalReadingTime) return false;
        if (this.readingDays != that.readingDays) return false;
        if (this.noteCount != that.noteCount) return false;
        if (this.readDoneBookCount != that.readDoneBookCount) return false;
        if (this.totalWordCount != that.totalWordCount) return false;
        if (this.purchaseBookCount != that.purchaseBookCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of totalReadingTime and folds in each later field as 31*result +
        // hash. For example, with readingDays=2 and every other field 0, result is 0, then 2, then
        // 62 after noteCount. Overflow simply wraps.
        int result = Long.hashCode(totalReadingTime);
        result = 31 * result + Integer.hashCode(readingDays);
        result = 31 * result + Long.hashCode(noteCount);
        result = 31 * result + Long.hashCode(readDoneBookCount);
        result = 31 * result + Long.hashCode(totalWordCount);
        result = 31 * result + Integer.hashCode(purchaseBookCount);
        return result;
    }

    @Override
    public String toString() {
        // Output lists the fields in declaration order, not constructor order.
        return new StringBuilder()
                .append("OverviewMetrics(")
                .append("totalReadingTime=")
                .append(totalReadingTime)
                .append(", ")
                .append("readingDays=")
                .append(readingDays)
                .append(", ")
                .append("noteCount=")
                .append(noteCount)
                .append(", ")
                .append("readDoneBookCount=")
                .append(readDoneBookCount)
                .append(", ")
                .append("totalWordCount=")
                .append(totalWordCount)
                .append(", ")
                .append("purchaseBookCount=")
                .append(purchaseBookCount)
                .append(")")
                .toString();
    }
}
