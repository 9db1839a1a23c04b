/*
 * Pairs today's reading time with the reading goal as an immutable value compared on both fields.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

/**
 * 今日阅读时长与目标阅读时长（秒）。
 */
public final class TodayReadingTarget {
    /**
     * No sign or ordering check is made, so reading may exceed the target or either value may be
     * negative.
     */
    public final long readingSeconds;
    public final long targetSeconds;

    public TodayReadingTarget(long readingSeconds, long targetSeconds) {
        this.readingSeconds = readingSeconds;
        this.targetSeconds = targetSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TodayReadingTarget)) {
            return false;
        }
        TodayReadingTarget other = (TodayReadingTarget) o;
        if (readingSeconds != other.readingSeconds) {
            return false;
        }
        return targetSeconds == other.targetSeconds;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones. For 1800 seconds read and a 3600
        // second target, the result is 1800*31+3600 = 59400.
        int result = Long.hashCode(readingSeconds) * 31;
        return Long.hashCode(targetSeconds) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TodayReadingTarget(readingSeconds=").append(readingSeconds).append(", targetSeconds=").append(targetSeconds).append(")").toString();
    }
}
