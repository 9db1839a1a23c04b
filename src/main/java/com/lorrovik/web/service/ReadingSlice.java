/*
 * Immutable value holding a start and an end time in milliseconds plus a reading duration in
 * seconds, with equality defined over all three fields.
 */
package com.lorrovik.web.service;

public final class ReadingSlice {
    public final long endMillis;
    public final long readingSeconds;
    public final long startMillis;

    /**
     * readingSeconds is stored as given rather than derived from the two times, so a slice from 0
     * to 60000 may hold any count; no ordering of start and end is checked.
     */
    public ReadingSlice(long startMillis2, long endMillis2, long readingSeconds2) {
        this.startMillis = startMillis2;
        this.endMillis = endMillis2;
        this.readingSeconds = readingSeconds2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingSlice)) {
            return false;
        }
        ReadingSlice readingSlice = (ReadingSlice) obj;
        if (this.startMillis != readingSlice.startMillis) {
            return false;
        }
        if (this.endMillis != readingSlice.endMillis) {
            return false;
        }
        return this.readingSeconds == readingSlice.readingSeconds;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier of 31 in the order start, end,
        // seconds, so slices that are equal under equals hash alike.
        return (((Long.hashCode(this.startMillis) * 31) + Long.hashCode(this.endMillis)) * 31) + Long.hashCode(this.readingSeconds);
    }

    @Override
    public String toString() {
        return "ReadingSlice(startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + ", readingSeconds=" + this.readingSeconds + ")";
    }
}
