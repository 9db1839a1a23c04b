/*
 * Immutable tally of updated and skipped counts, a retry flag and a partial-failure count. A
 * constructor bitmask chooses which fields take fixed defaults, and equality, hashing and the
 * printed form use all four fields.
 */
package com.lorrovik.data.repository;


public final class MatchOutcome {
  public final int updatedCount;
  public final int skippedCount;
  public final boolean shouldRetry;
  public final int partialFailureCount;

  // defaultsMask: bit 1 zeroes updatedCount, bit 2 zeroes skippedCount,
  // bit 4 makes shouldRetry false, bit 8 makes partialFailureCount 0 (otherwise 1).
  public MatchOutcome(int updatedCount, int skippedCount, int defaultsMask) {
    this.updatedCount = (defaultsMask & 1) != 0 ? 0 : updatedCount;
    this.skippedCount = (defaultsMask & 2) != 0 ? 0 : skippedCount;
    // shouldRetry never comes from an argument: it is true unless bit 4 is set.
    this.shouldRetry = (defaultsMask & 4) == 0;
    // Example: updatedCount 7, skippedCount 3 and mask 5 (bits 1 and 4) give updated 0, skipped 3,
    // shouldRetry false and partialFailureCount 1.
    this.partialFailureCount = (defaultsMask & 8) == 0 ? 1 : 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MatchOutcome)) {
      return false;
    }
    MatchOutcome other = (MatchOutcome) o;
    return updatedCount == other.updatedCount
        && skippedCount == other.skippedCount
        && shouldRetry == other.shouldRetry
        && partialFailureCount == other.partialFailureCount;
  }

  @Override
  public final int hashCode() {
    int hash = Integer.hashCode(updatedCount) * 31;
    // Uses a multiply-by-31 chain over the fields in declaration order; Boolean.hashCode gives
    // 1231 for true and 1237 for false.
    hash = ((hash + Integer.hashCode(skippedCount)) * 31 + Boolean.hashCode(shouldRetry)) * 31;
    return Integer.hashCode(partialFailureCount) + hash;
  }

  @Override
  public final String toString() {
    return new StringBuilder("WeReadChapterBackfillStats(updatedCount=").append(updatedCount)
        .append(", skippedCount=").append(skippedCount).append(", shouldRetry=")
        .append(shouldRetry).append(", partialFailureCount=")
        .append(partialFailureCount).append(")").toString();
  }
}
