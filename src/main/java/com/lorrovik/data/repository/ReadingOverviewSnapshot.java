/*
 * Holds three totals, each paired with a list, and defines equality, hashing and a text form over
 * all six final fields in the same order. Two snapshots built from equal totals and equal lists
 * therefore compare equal and hash alike.
 */
package com.lorrovik.data.repository;

import java.util.ArrayList;

public final class ReadingOverviewSnapshot {
    public final long totalReadingSeconds;
    public final ArrayList recentReading;
    public final long totalNoteCount;
    public final ArrayList recentNotes;
    public final long totalReadDoneBookCount;
    public final ArrayList recentReadDoneBooks;

    public ReadingOverviewSnapshot(long totalReadingSeconds, ArrayList recentReading, long totalNoteCount, ArrayList recentNotes, long totalReadDoneBookCount, ArrayList recentReadDoneBooks) {
        this.totalReadingSeconds = totalReadingSeconds;
        this.recentReading = recentReading;
        this.totalNoteCount = totalNoteCount;
        this.recentNotes = recentNotes;
        this.totalReadDoneBookCount = totalReadDoneBookCount;
        this.recentReadDoneBooks = recentReadDoneBooks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadingOverviewSnapshot) {
                ReadingOverviewSnapshot snapshot = (ReadingOverviewSnapshot) other;
                // Lists are compared with equals, so both element order and element equality
                // matter; a null list field would throw here rather than compare.
                if (this.totalReadingSeconds == snapshot.totalReadingSeconds && this.recentReading.equals(snapshot.recentReading) && this.totalNoteCount == snapshot.totalNoteCount && this.recentNotes.equals(snapshot.recentNotes) && this.totalReadDoneBookCount == snapshot.totalReadDoneBookCount && this.recentReadDoneBooks.equals(snapshot.recentReadDoneBooks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold over the six fields in declaration order, which are the same
        // fields equals checks, so equal snapshots hash alike; each list's own hashCode makes the
        // list contents drive the result.
        int result = Long.hashCode(this.totalReadingSeconds) * 31 + this.recentReading.hashCode();
        result = result * 31 + Long.hashCode(this.totalNoteCount);
        result = result * 31 + this.recentNotes.hashCode();
        result = result * 31 + Long.hashCode(this.totalReadDoneBookCount);
        return result * 31 + this.recentReadDoneBooks.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field as name=value, with lists shown through their own toString, for
        // example ReadingOverviewSnapshot(totalReadingSeconds=60, recentReading=[], ...).
        StringBuilder sb = new StringBuilder("ReadingOverviewSnapshot(totalReadingSeconds=");
        sb.append(this.totalReadingSeconds);
        sb.append(", recentReading=");
        sb.append(this.recentReading);
        sb.append(", totalNoteCount=").append(this.totalNoteCount).append(", recentNotes=");
        sb.append(this.recentNotes);
        sb.append(", totalReadDoneBookCount=");
        sb.append(this.totalReadDoneBookCount);
        sb.append(", recentReadDoneBooks=");
        sb.append(this.recentReadDoneBooks);
        sb.append(")");
        return sb.toString();
    }
}
