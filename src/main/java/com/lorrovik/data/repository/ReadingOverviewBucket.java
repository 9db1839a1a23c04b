/*
 * Immutable pair of a bucket start time in milliseconds and a long value, compared and hashed
 * field by field.
 */
package com.lorrovik.data.repository;

public final class ReadingOverviewBucket {

    public final long startTimeMillis;
    public final long value;

    public ReadingOverviewBucket(final long startTimeMillis, final long value) {
        this.startTimeMillis = startTimeMillis;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "ReadingOverviewBucket(startTimeMillis=" + this.startTimeMillis + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        // Start 2 with value 5 hashes to 2*31 + 5 = 67. Equal buckets always share a hash, because
        // both methods read the same two fields.
        return (Long.hashCode(this.startTimeMillis) * 31 + Long.hashCode(this.value));
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadingOverviewBucket)) {
            return false;
        } else {
            ReadingOverviewBucket bucket = (ReadingOverviewBucket) other;
            if (this.startTimeMillis != bucket.startTimeMillis) {
                return false;
            } else {
                return this.value == bucket.value;
            }
        }
    }
}
