/*
 * Bundles six results behind a reading home screen into one value with final fields. Equality,
 * hashing and text are all built from the six fields. Two snapshots are equal only when all six
 * pairs match under Objects.equals, which also treats two nulls as equal.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import java.util.Objects;

public final class ReadingHomePreparedSnapshot {
    public final Object annualReading;
    public final Object heatChart;
    public final Object overview;
    public final Object recentBooks;
    public final Object resumeTimingBook;
    public final Object todayTarget;

    public ReadingHomePreparedSnapshot(Object overview, Object todayTarget, Object resumeTimingBook, Object recentBooks, Object annualReading, Object heatChart) {
        this.overview = overview;
        this.todayTarget = todayTarget;
        this.resumeTimingBook = resumeTimingBook;
        this.recentBooks = recentBooks;
        this.annualReading = annualReading;
        this.heatChart = heatChart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingHomePreparedSnapshot)) {
            return false;
        }
        ReadingHomePreparedSnapshot readingHomePreparedSnapshot = (ReadingHomePreparedSnapshot) other;
        // Fields are compared in constructor order, and the first mismatch returns false at once.
        if (!Objects.equals(this.overview, readingHomePreparedSnapshot.overview)) {
            return false;
        }
        if (!Objects.equals(this.todayTarget, readingHomePreparedSnapshot.todayTarget)) {
            return false;
        }
        if (!Objects.equals(this.resumeTimingBook, readingHomePreparedSnapshot.resumeTimingBook)) {
            return false;
        }
        if (!Objects.equals(this.recentBooks, readingHomePreparedSnapshot.recentBooks)) {
            return false;
        }
        return Objects.equals(this.annualReading, readingHomePreparedSnapshot.annualReading) && Objects.equals(this.heatChart, readingHomePreparedSnapshot.heatChart);
    }

    @Override
    public final int hashCode() {
        // Folds the six hashes with multiplier 31, starting from overview, and counts nulls as
        // zero. With only overview set and hashing to 1, the result is 31^5 = 28629151; larger
        // values wrap around in int arithmetic.
        return Objects.hashCode(this.heatChart) + ((Objects.hashCode(this.annualReading) + ((Objects.hashCode(this.recentBooks) + ((Objects.hashCode(this.resumeTimingBook) + ((Objects.hashCode(this.todayTarget) + (Objects.hashCode(this.overview) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // A null field is not a Failure, so it prints as Success(null).
        return "ReadingHomePreparedSnapshot(overview=" + resultText(this.overview) + ", todayTarget=" + resultText(this.todayTarget) + ", resumeTimingBook=" + resultText(this.resumeTimingBook) + ", recentBooks=" + resultText(this.recentBooks) + ", annualReading=" + resultText(this.annualReading) + ", heatChart=" + resultText(this.heatChart) + ")";
    }

    /** Each field holds a kotlin.Result value: a failure prints as itself, a success as Success(value). */
    private static String resultText(Object value) {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
