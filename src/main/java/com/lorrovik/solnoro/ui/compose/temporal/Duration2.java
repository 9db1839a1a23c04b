/*
 * Immutable temporal value wrapping a count of seconds. Equality and hashing use that count alone,
 * so two instances holding the same number are interchangeable, for example as map keys.
 */
package com.lorrovik.solnoro.ui.compose.temporal;

public final class Duration2 implements TemporalValue {
    public final long seconds;

    /**
     * Stores the count as given, with no range check: zero and negative counts are accepted
     * unchanged.
     */
    public Duration2(long j) {
        this.seconds = j;
    }

    public final long getSeconds() {
        return this.seconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Duration2)) {
            return false;
        }
        return this.seconds == ((Duration2) obj).seconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return "Duration(seconds=" + this.seconds + ")";
    }

    /** The duration in seconds (the names the result readers use). */
    public final long getAmount() {
        return seconds;
    }

    /**
     * Reads the same field as getSeconds, getAmount and toSeconds, so all four accessors always
     * agree.
     */
    public final long getValue() {
        return seconds;
    }

    public final long toSeconds() {
        return seconds;
    }
}
