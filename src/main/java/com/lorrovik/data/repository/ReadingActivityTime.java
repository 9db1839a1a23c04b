/*
 * Immutable value that pairs a book id with its latest activity time. Both equals and hashCode use
 * the two fields, so it behaves as a value in sets and maps.
 */
package com.lorrovik.data.repository;

public final class ReadingActivityTime {
    public final long bookId;
    public final long latestActivityTime;

    public ReadingActivityTime(long bookId, long latestActivityTime) {
        this.bookId = bookId;
        this.latestActivityTime = latestActivityTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadingActivityTime)) {
            return false;
        } else {
            ReadingActivityTime that = (ReadingActivityTime) other;
            if (this.bookId != that.bookId) {
                return false;
            } else {
                // The same book with a different time is a different value, so a set can hold
                // several entries for one book.
                return this.latestActivityTime == that.latestActivityTime;
            }
        }
    }

    @Override
    public int hashCode() {
        int bookHash = Long.hashCode(this.bookId);
        int timeHash = Long.hashCode(this.latestActivityTime);
        // Example: book 2 with time 5 hashes to 2 * 31 + 5 = 67.
        return bookHash * 31 + timeHash;
    }

    @Override
    public String toString() {
        return "ReadingBookActivity(bookId=" + this.bookId + ", latestActivityTime=" + this.latestActivityTime + ")";
    }
}
