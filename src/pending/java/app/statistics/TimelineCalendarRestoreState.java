/*
 * Immutable snapshot of a calendar's selected day and the year and month it was showing, with
 * value equality, hashing, positional accessors and a readable string. isValidDate lets a caller
 * check a snapshot before restoring from it. Any exception raised during that check becomes false
 * rather than escaping.
 */
package app.statistics;

import app.internal.ResultCalls;
import app.dispatch2.EmbeddingUtils;

import androidx.collection.HashAndStringSteps;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * @desc 时间轴日历的恢复状态快照。
 */
public final class TimelineCalendarRestoreState {

    /**
     * Months are 1-based, 1 to 12, because LocalDate.of and the displayMonth check in isValidDate
     * both expect that range.
     */
    public final int selectedYear;
    public final int selectedMonth;
    public final int selectedDay;
    public final int displayYear;
    public final int displayMonth;

    public TimelineCalendarRestoreState(
            int selectedYear,
            int selectedMonth,
            int selectedDay,
            int displayYear,
            int displayMonth
    ) {
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        this.selectedDay = selectedDay;
        this.displayYear = displayYear;
        this.displayMonth = displayMonth;
    }

    /**
     * Returns true only if selectedYear, selectedMonth and selectedDay form a real date and
     * displayMonth lies in 1 to 12; displayYear is not checked. For example, month 2 with day 30
     * makes LocalDate.of throw DateTimeException, and displayMonth 13 throws
     * IllegalArgumentException. Both are caught and recorded as a failed result, and since the
     * catch takes Throwable, errors are caught too.
     */
    public final boolean isValidDate() {
        Object result;

        try {
            LocalDate.of(selectedYear, selectedMonth, selectedDay);
            boolean condition = 1 <= displayMonth && displayMonth < 13;
            if (!condition) {
                String message = "Failed requirement.";
                throw new IllegalArgumentException(message.toString());
            }
            result = ResultCalls.constructor_impl(Boolean.TRUE);
        } catch (Throwable t) {
            result = ResultCalls.constructor_impl(ResultKt.createFailure(t));
        }

        Object it = result;
        boolean condition2 = ResultCalls.isFailure_impl(it);
        // A failed result is replaced by FALSE, so the cast below always sees a Boolean.
        if (condition2) {
            it = Boolean.FALSE;
        }

        return ((Boolean) it).booleanValue();
    }

    /**
     * component1 to component5 return the fields in constructor order, which is the order
     * destructuring binds them.
     */
    public final int component1() {
        return this.selectedYear;
    }

    public final int component2() {
        return this.selectedMonth;
    }

    public final int component3() {
        return this.selectedDay;
    }

    public final int component4() {
        return this.displayYear;
    }

    public final int component5() {
        return this.displayMonth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TimelineCalendarRestoreState)) {
            return false;
        }

        TimelineCalendarRestoreState it = (TimelineCalendarRestoreState) other;
        if (this.selectedYear != it.selectedYear) {
            return false;
        }

        if (this.selectedMonth != it.selectedMonth) {
            return false;
        }

        if (this.selectedDay != it.selectedDay) {
            return false;
        }

        if (this.displayYear != it.displayYear) {
            return false;
        }

        return this.displayMonth == it.displayMonth;
    }

    @Override
    public final int hashCode() {
        // Combines all five fields, the same ones equals compares, so equal snapshots always
        // produce equal hashes.
        int result = Integer.hashCode(this.selectedYear) * 31;
        result = HashAndStringSteps.hashInt(this.selectedMonth, result, 31);
        result = HashAndStringSteps.hashInt(this.selectedDay, result, 31);
        result = HashAndStringSteps.hashInt(this.displayYear, result, 31);
        return result + Integer.hashCode(this.displayMonth);
    }

    @Override
    public final String toString() {
        // Labels and values are passed to EmbeddingUtils in separate groups, so reordering these
        // arguments can pair a label with the wrong value.
        StringBuilder builder =
                EmbeddingUtils.appendAll(
                        "TimelineCalendarRestoreState(selectedYear=",
                        ", selectedMonth=",
                        ", selectedDay=",
                        selectedYear,
                        selectedMonth
                );
        EmbeddingUtils.appendValues(
                selectedDay,
                displayYear,
                ", displayYear=",
                ", displayMonth=",
                builder
        );
        return EmbeddingUtils.finish(builder, displayMonth, ")");
    }
}
