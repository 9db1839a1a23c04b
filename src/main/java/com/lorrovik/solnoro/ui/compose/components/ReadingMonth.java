/*
 * Groups the daily reading durations of one calendar month, sums them, and builds a Chinese title
 * that shows that total. The expanded flag lives in Compose snapshot state, so UI that reads
 * isExpanded() is redrawn when the flag changes. equals, hashCode and toString ignore that flag.
 * Two months with the same year, month and list contents therefore compare equal whatever their
 * expansion.
 */
package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.common.utils.extensions.DurationFormatKt;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;

public final class ReadingMonth {
    public final int year;
    public final int month;
    public final ArrayList<DailyReadingDuration> dailyReadingDurations;
    /**
     * Starts as false in the constructor. Callers toggle it by writing the state's value directly,
     * since the class has no setter.
     */
    public final androidx.compose.runtime.MutableState expandedState;

    public ReadingMonth(ArrayList<DailyReadingDuration> dailyReadingDurations, int year, int month) {
        this.year = year;
        this.month = month;
        this.dailyReadingDurations = dailyReadingDurations;
        this.expandedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Walks the list and adds each entry's duration. An empty list gives 0.
     */
    public final long getTotalDuration() {
        long total = 0;
        Iterator iterator = this.dailyReadingDurations.iterator();
        while (iterator.hasNext()) {
            total += ((DailyReadingDuration) iterator.next()).getDuration();
        }
        return total;
    }

    // The year is left out when the month belongs to the current year.
    public final String formatTitle() {
        // The current year comes from the system clock on each call, so a cached title can go
        // stale across a new year. A month from the current year gives a title starting "3月 · ". A
        // month from another year also carries its year and "年" in front.
        int year = YearMonth.now().getYear();
        int month = this.month;
        int readingYear = this.year;
        if (year == readingYear) {
            return month + "月 · " + DurationFormatKt.formatChineseDurationParts(getTotalDuration(), true, false);
        }
        return readingYear + "年" + month + "月 · " + DurationFormatKt.formatChineseDurationParts(getTotalDuration(), true, false);
    }

    public final boolean isExpanded() {
        // Unboxes the Boolean held in state. Reading it inside a composable subscribes that
        // composable to later changes.
        return ((Boolean) this.expandedState.getValue()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadingMonth)) {
                return false;
            }
            ReadingMonth readingMonth = (ReadingMonth) obj;
            // The lists are compared element by element through ArrayList.equals. expandedState is
            // deliberately left out.
            if (this.year != readingMonth.year || this.month != readingMonth.month || !this.dailyReadingDurations.equals(readingMonth.dailyReadingDurations)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal months hash alike.
        return this.dailyReadingDurations.hashCode() + androidx.collection.HashAndStringSteps.hashInt(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    @Override
    public final String toString() {
        return app.dispatch2.EmbeddingUtils.newBuilderMixed("ReadingMonth(year=", ", month=", ", dailyReadingDurations=", this.year, this.month).append(this.dailyReadingDurations).append(")").toString();
    }
}
