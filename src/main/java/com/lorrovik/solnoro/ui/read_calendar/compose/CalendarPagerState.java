/*
 * Immutable value object holding three flags that mark which reading data (read time, notes,
 * finished books) to leave out of a calendar view. The fields are final and public, so two
 * instances compare by their three flag values, and equals and hashCode stay consistent because
 * both use exactly those fields.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

// region 类型定义
public final class CalendarPagerState {
    public final boolean excludeReadTime;
    public final boolean excludeNote;
    public final boolean excludeReadDone;

    public CalendarPagerState(boolean excludeReadTime, boolean excludeNote, boolean excludeReadDone) {
        this.excludeReadTime = excludeReadTime;
        this.excludeNote = excludeNote;
        this.excludeReadDone = excludeReadDone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarPagerState)) {
            return false;
        }
        CalendarPagerState calendarPagerState = (CalendarPagerState) obj;
        // The instanceof check also returns false for null, so equals never throws on a null
        // argument.
        return this.excludeReadTime == calendarPagerState.excludeReadTime && this.excludeNote == calendarPagerState.excludeNote && this.excludeReadDone == calendarPagerState.excludeReadDone;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so all-false hashes as
        // (1237*31+1237)*31+1237 = 1228341.
        int partial = (Boolean.hashCode(this.excludeReadTime) * 31 + Boolean.hashCode(this.excludeNote)) * 31;
        return Boolean.hashCode(this.excludeReadDone) + partial;
    }

    @Override
    public final String toString() {
        // The printed label reads ReadCalendarSummaryFilterState, not the class name, so log
        // searches must use that text.
        StringBuilder builder = new StringBuilder("ReadCalendarSummaryFilterState(excludeReadTime=");
        builder.append(this.excludeReadTime);
        builder.append(", excludeNote=");
        builder.append(this.excludeNote);
        builder.append(", excludeReadDone=");
        return builder.append(this.excludeReadDone).append(")").toString();
    }
// endregion
}
