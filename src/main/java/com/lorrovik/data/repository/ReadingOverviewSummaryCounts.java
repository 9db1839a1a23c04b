/*
 * Holds one total and seven bucket counts, with equality, hashing and a text form over all eight
 * fields. Nothing here ties totalCount to the sum of the buckets; each value is set independently
 * by the caller.
 */
package com.lorrovik.data.repository;

public final class ReadingOverviewSummaryCounts {
    public final long totalCount;
    public final long bucket0Count;
    public final long bucket1Count;
    public final long bucket2Count;
    public final long bucket3Count;
    public final long bucket4Count;
    public final long bucket5Count;
    public final long bucket6Count;

    public ReadingOverviewSummaryCounts(long totalCount, long bucket0Count, long bucket1Count, long bucket2Count, long bucket3Count, long bucket4Count, long bucket5Count, long bucket6Count) {
        this.totalCount = totalCount;
        this.bucket0Count = bucket0Count;
        this.bucket1Count = bucket1Count;
        this.bucket2Count = bucket2Count;
        this.bucket3Count = bucket3Count;
        this.bucket4Count = bucket4Count;
        this.bucket5Count = bucket5Count;
        this.bucket6Count = bucket6Count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingOverviewSummaryCounts)) {
            return false;
        }
        ReadingOverviewSummaryCounts counts = (ReadingOverviewSummaryCounts) other;
        // Equal only when all eight longs match, which agrees with the hash computed below.
        return this.totalCount == counts.totalCount && this.bucket0Count == counts.bucket0Count && this.bucket1Count == counts.bucket1Count && this.bucket2Count == counts.bucket2Count && this.bucket3Count == counts.bucket3Count && this.bucket4Count == counts.bucket4Count && this.bucket5Count == counts.bucket5Count && this.bucket6Count == counts.bucket6Count;
    }

    @Override
    public final int hashCode() {
        // The buckets are copied into an array so that one loop can fold them after totalCount;
        // the result is the same as writing out each result*31+hash step by hand.
        long[] folded = {bucket0Count, bucket1Count, bucket2Count, bucket3Count, bucket4Count, bucket5Count, bucket6Count};
        int result = Long.hashCode(this.totalCount);
        for (long count : folded) {
            // Example: with every count zero except bucket5Count = 1, the result is 1 after
            // bucket5 and 31 after bucket6; larger values wrap around in int arithmetic.
            result = result * 31 + Long.hashCode(count);
        }
        return result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order as name=value.
        return "ReadingOverviewSummaryCounts(totalCount=" + totalCount + ", bucket0Count=" + bucket0Count
                + ", bucket1Count=" + bucket1Count + ", bucket2Count=" + bucket2Count + ", bucket3Count=" + bucket3Count
                + ", bucket4Count=" + bucket4Count + ", bucket5Count=" + bucket5Count + ", bucket6Count=" + bucket6Count + ")";
    }
}
