/*
 * Immutable pair of an int bucket index and a long count, compared and hashed field by field.
 */
package com.lorrovik.data.repository;

public final class ReadingOverviewIndexedCount {

    public final int bucketIndex;
    public final long count;

    public ReadingOverviewIndexedCount(final int bucketIndex, final long count) {
        this.bucketIndex = bucketIndex;
        this.count = count;
    }

    @Override
    public final String toString() {
        return "ReadingOverviewIndexedCount(bucketIndex=" + this.bucketIndex + ", count=" + this.count + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the index itself, so index 3 with count 4 hashes to 3*31 + 4 =
        // 97.
        return (Integer.hashCode(this.bucketIndex) * 31 + Long.hashCode(this.count));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadingOverviewIndexedCount)) {
            return false;
        } else {
            ReadingOverviewIndexedCount indexedCount = (ReadingOverviewIndexedCount) other;
            // The index is checked first and the count only when the indexes match. Null and
            // objects of other types were already rejected above.
            if (this.bucketIndex != indexedCount.bucketIndex) {
                return false;
            } else {
                return this.count == indexedCount.count;
            }
        }
    }
}
