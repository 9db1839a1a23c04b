/*
 * Immutable value holding one reading span: a start and an end in milliseconds, plus an elapsed
 * time in seconds. equals and hashCode both use all three fields, so two records match only when
 * every field is equal. This keeps them consistent as map keys or set members.
 */
package com.lorrovik.data.repository;

public final class ReadingOverviewAccurateRecord {

    public final long startTimeMillis;
    public final long endTimeMillis;
    public final long elapsedSeconds;

    public ReadingOverviewAccurateRecord(final long startTimeMillis, final long endTimeMillis, final long elapsedSeconds) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.elapsedSeconds = elapsedSeconds;
    }

    public final long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    public final long getEndTimeMillis() {
        return this.endTimeMillis;
    }

    public final long getElapsedSeconds() {
        return this.elapsedSeconds;
    }

    @Override
    public final String toString() {
        return "ReadingOverviewAccurateRecord(startTimeMillis=" + this.startTimeMillis + ", endTimeMillis=" + this.endTimeMillis + ", elapsedSeconds=" + this.elapsedSeconds + ")";
    }

    @Override
    public final int hashCode() {
        // Computed in int arithmetic, which may wrap, as (h(start)*31 + h(end))*31 + h(elapsed).
        // For example, fields 1, 2, 3 give (31 + 2)*31 + 3 = 1026.
        return ((Long.hashCode(this.startTimeMillis) * 31 + Long.hashCode(this.endTimeMillis)) * 31 + Long.hashCode(this.elapsedSeconds));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadingOverviewAccurateRecord)) {
            return false;
        } else {
            ReadingOverviewAccurateRecord record = (ReadingOverviewAccurateRecord) other;
            // Fields are compared in declaration order, and the first mismatch returns false
            // without checking the rest.
            if (this.startTimeMillis != record.startTimeMillis) {
                return false;
            } else if (this.endTimeMillis != record.endTimeMillis) {
                return false;
            } else {
                return this.elapsedSeconds == record.elapsedSeconds;
            }
        }
    }
}
