package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import jo.Wwwwwwwwwwwwwwwwwwww_2;

public final class ReadingHomePreparedSnapshot {
    public final Object annualReading;
    public final Object heatChart;
    public final Object overview;
    public final Object recentBooks;
    public final Object resumeTimingBook;
    public final Object todayTarget;

    /**
     * All six arguments are Object, so a swapped pair still compiles. Keep the order overview,
     * todayTarget, resumeTimingBook, recentBooks, annualReading, heatChart.
     */
    public ReadingHomePreparedSnapshot(Object overview, Object todayTarget, Object resumeTimingBook, Object recentBooks, Object annualReading, Object heatChart) {
        this.overview = overview;
        this.todayTarget = todayTarget;
        this.resumeTimingBook = resumeTimingBook;
        this.recentBooks = recentBooks;
        this.annualReading = annualReading;
        this.heatChart = heatChart;
    }

    /**
     * Equal only when all six fields match, so equal snapshots also hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingHomePreparedSnapshot)) {
            return false;
        }
        ReadingHomePreparedSnapshot readingHomePreparedSnapshot = (ReadingHomePreparedSnapshot) other;
        if (!Wwwwwwwwwwwwwwwwwwww_2.equals_impl0(this.overview, readingHomePreparedSnapshot.overview)) {
            return false;
        }
        if (!Wwwwwwwwwwwwwwwwwwww_2.equals_impl0(this.todayTarget, readingHomePreparedSnapshot.todayTarget)) {
            return false;
        }
        if (!Wwwwwwwwwwwwwwwwwwww_2.equals_impl0(this.resumeTimingBook, readingHomePreparedSnapshot.resumeTimingBook)) {
            return false;
        }
        if (!Wwwwwwwwwwwwwwwwwwww_2.equals_impl0(this.recentBooks, readingHomePreparedSnapshot.recentBooks)) {
            return false;
        }
        return Wwwwwwwwwwwwwwwwwwww_2.equals_impl0(this.annualReading, readingHomePreparedSnapshot.annualReading) && Wwwwwwwwwwwwwwwwwwww_2.equals_impl0(this.heatChart, readingHomePreparedSnapshot.heatChart);
    }

    /**
     * Folds the fields in constructor order as h = h*31 + next, letting int overflow wrap. If
     * every field hashed to 1, the result would be 29583456.
     */
    @Override
    public final int hashCode() {
        return Wwwwwwwwwwwwwwwwwwww_2.hashCode_impl(this.heatChart) + ((Wwwwwwwwwwwwwwwwwwww_2.hashCode_impl(this.annualReading) + ((Wwwwwwwwwwwwwwwwwwww_2.hashCode_impl(this.recentBooks) + ((Wwwwwwwwwwwwwwwwwwww_2.hashCode_impl(this.resumeTimingBook) + ((Wwwwwwwwwwwwwwwwwwww_2.hashCode_impl(this.todayTarget) + (Wwwwwwwwwwwwwwwwwwww_2.hashCode_impl(this.overview) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ReadingHomePreparedSnapshot(overview=" + Wwwwwwwwwwwwwwwwwwww_2.toString_impl(this.overview) + ", todayTarget=" + Wwwwwwwwwwwwwwwwwwww_2.toString_impl(this.todayTarget) + ", resumeTimingBook=" + Wwwwwwwwwwwwwwwwwwww_2.toString_impl(this.resumeTimingBook) + ", recentBooks=" + Wwwwwwwwwwwwwwwwwwww_2.toString_impl(this.recentBooks) + ", annualReading=" + Wwwwwwwwwwwwwwwwwwww_2.toString_impl(this.annualReading) + ", heatChart=" + Wwwwwwwwwwwwwwwwwwww_2.toString_impl(this.heatChart) + ")";
    }
}
