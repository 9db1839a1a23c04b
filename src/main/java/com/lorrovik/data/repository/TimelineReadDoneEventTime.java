/*
 * Pairs a book id with a changed date as a value. Two instances are equal only when both fields
 * match, and the hash folds the two longs the same way the range type does.
 */
package com.lorrovik.data.repository;

public final class TimelineReadDoneEventTime {
    public final long bookId;
    public final long changedDate;

    public TimelineReadDoneEventTime(long j, long j2) {
        this.bookId = j;
        this.changedDate = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineReadDoneEventTime)) {
            return false;
        }
        TimelineReadDoneEventTime timelineReadDoneEventTime = (TimelineReadDoneEventTime) obj;
        return this.bookId == timelineReadDoneEventTime.bookId && this.changedDate == timelineReadDoneEventTime.changedDate;
    }

    @Override
    public final int hashCode() {
        // Each long folds to an int by xoring its halves. bookId 2 and changedDate 4294967296 give
        // 2 * 31 + 1 = 63, because the high half of the date is 1 and its low half is 0.
        long j = this.bookId;
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.changedDate;
        return ((int) (j2 ^ (j2 >>> 32))) + i;
    }

    @Override
    public final String toString() {
        return "TimelineReadDoneEventTime(bookId=" + this.bookId + ", changedDate=" + this.changedDate + ")";
    }
}
