/*
 * Immutable value pairing a book id with a change time in milliseconds. Equality, hashing and the
 * string form all use both fields, so two events match only when both numbers are equal.
 */
package com.lorrovik.data.repository;

public final class ReadingOverviewReadDoneEvent {
    public final long bookId;
    public final long changedDateMillis;

    public ReadingOverviewReadDoneEvent(long bookId, long changedDateMillis) {
        this.bookId = bookId;
        this.changedDateMillis = changedDateMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingOverviewReadDoneEvent)) {
            return false;
        }
        ReadingOverviewReadDoneEvent readingOverviewReadDoneEvent = (ReadingOverviewReadDoneEvent) obj;
        return this.bookId == readingOverviewReadDoneEvent.bookId && this.changedDateMillis == readingOverviewReadDoneEvent.changedDateMillis;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual 31 multiplier: bookId 1 and changedDateMillis 2 give
        // 1 * 31 + 2 = 33.
        return (Long.hashCode(this.bookId) * 31) + Long.hashCode(this.changedDateMillis);
    }

    @Override
    public final String toString() {
        return "ReadingOverviewReadDoneEvent(bookId=" + this.bookId + ", changedDateMillis=" + this.changedDateMillis + ")";
    }
}
