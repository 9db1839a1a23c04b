/*
 * Immutable value that pairs a month start time with a premium flag. Both equals and hashCode use
 * these two fields, so it works as a key in hash-based maps and sets.
 */
package com.lorrovik.data.repository;

public final class CalendarBootstrapCacheKey {
    public final long currentMonthStartTime;
    public final boolean isPremium;

    public CalendarBootstrapCacheKey(long currentMonthStartTime, boolean isPremium) {
        this.currentMonthStartTime = currentMonthStartTime;
        this.isPremium = isPremium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalendarBootstrapCacheKey)) {
            return false;
        } else {
            CalendarBootstrapCacheKey that = (CalendarBootstrapCacheKey) other;
            if (this.currentMonthStartTime != that.currentMonthStartTime) {
                return false;
            } else {
                // The same month start with a different premium flag is a different key.
                return this.isPremium == that.isPremium;
            }
        }
    }

    @Override
    public int hashCode() {
        int timeHash = Long.hashCode(this.currentMonthStartTime);
        // Example: start time 0 with premium true gives 0 * 31 + 1231 = 1231, and with false the
        // flag hashes to 1237 instead.
        return timeHash * 31 + Boolean.hashCode(this.isPremium);
    }

    @Override
    public String toString() {
        return "ReadCalendarBootstrapCacheKey(currentMonthStartTime=" + this.currentMonthStartTime + ", isPremium=" + this.isPremium + ")";
    }
}
