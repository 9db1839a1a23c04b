/*
 * Holds an immutable pair of year, month and day triples bounding a timeline calendar, with value
 * equality over all six fields. The constructor stores the numbers as given, without checking that
 * the minimum precedes the maximum or that months and days are in range.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

/** 时间线日历范围。 */
public final class TimelineCalendarRange {
    public final int minYear;
    public final int minMonth;
    public final int minDay;
    public final int maxYear;
    public final int maxMonth;
    public final int maxDay;

    public TimelineCalendarRange(
            int minYear,
            int minMonth,
            int minDay,
            int maxYear,
            int maxMonth,
            int maxDay
    ) {
        this.minYear = minYear;
        this.minMonth = minMonth;
        this.minDay = minDay;
        this.maxYear = maxYear;
        this.maxMonth = maxMonth;
        this.maxDay = maxDay;
    }

    /**
     * Two ranges are equal only when every field matches; comparison stops at the first differing
     * field, checking min fields before max.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimelineCalendarRange)) {
            return false;
        }
        TimelineCalendarRange other = (TimelineCalendarRange) o;
        if (minYear != other.minYear) {
            return false;
        }
        if (minMonth != other.minMonth) {
            return false;
        }
        if (minDay != other.minDay) {
            return false;
        }
        if (maxYear != other.maxYear) {
            return false;
        }
        if (maxMonth != other.maxMonth) {
            return false;
        }
        return maxDay == other.maxDay;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and silent int overflow. With
        // every field 1, the steps give 31, 992, 30783, 954304 and 29583455, and finally 29583456.
        int result = Integer.hashCode(minYear) * 31;
        int result1 = (result + Integer.hashCode(minMonth)) * 31;
        int result2 = (result1 + Integer.hashCode(minDay)) * 31;
        int result3 = (result2 + Integer.hashCode(maxYear)) * 31;
        int result4 = (result3 + Integer.hashCode(maxMonth)) * 31;
        return Integer.hashCode(maxDay) + result4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TimelineCalendarRange(minYear=").append(minYear)
                .append(", minMonth=").append(minMonth).append(", minDay=");
        builder.append(minDay).append(", maxYear=").append(maxYear).append(", maxMonth=");
        return builder.append(maxMonth).append(", maxDay=").append(maxDay).append(")").toString();
    }
}
