/*
 * Immutable holder of seven reading totals (six int counts and one long read time), with
 * field-by-field equality, a hash built from the same fields, and a text form that lists them.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

import app.util.BuilderUtils;

public final class DailyReadingSummary {
    public final int bookCount;
    public final int checkInCount;
    public final int finishedBookCount;
    public final int noteCount;
    public final int relevantCount;
    public final int reviewCount;
    public final long totalReadTime;

    /**
     * Arguments arrive in a different order from the field declarations, and several adjacent ints
     * mean a swapped pair still compiles, so callers must follow exactly this order.
     */
    public DailyReadingSummary(int checkInCount, long totalReadTime, int noteCount, int bookCount, int finishedBookCount, int relevantCount, int reviewCount) {
        this.checkInCount = checkInCount;
        this.totalReadTime = totalReadTime;
        this.noteCount = noteCount;
        this.bookCount = bookCount;
        this.finishedBookCount = finishedBookCount;
        this.relevantCount = relevantCount;
        this.reviewCount = reviewCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DailyReadingSummary) {
            DailyReadingSummary otherSummary = (DailyReadingSummary) other;
            // Equal only when all seven fields match; a field added later must also be added here,
            // in hashCode and in toString.
            return this.checkInCount == otherSummary.checkInCount && this.totalReadTime == otherSummary.totalReadTime && this.noteCount == otherSummary.noteCount && this.bookCount == otherSummary.bookCount && this.finishedBookCount == otherSummary.finishedBookCount && this.relevantCount == otherSummary.relevantCount && this.reviewCount == otherSummary.reviewCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, adding reviewCount last; with
        // checkInCount 1 and every other field 0, the result is 31^6 = 887503681.
        return Integer.hashCode(this.reviewCount) + (((((Integer.hashCode(this.checkInCount) * 31 + Long.hashCode(this.totalReadTime)) * 31 + Integer.hashCode(this.noteCount)) * 31 + Integer.hashCode(this.bookCount)) * 31 + Integer.hashCode(this.finishedBookCount)) * 31 + Integer.hashCode(this.relevantCount)) * 31;
    }

    @Override
    public final String toString() {
        // The text starts with the label DailyReadingSummaryUi and lists the fields in constructor
        // order.
        StringBuilder builder = new StringBuilder("DailyReadingSummaryUi(checkInCount=");
        builder.append(this.checkInCount);
        builder.append(", totalReadTime=");
        builder.append(this.totalReadTime);
        BuilderUtils.appendIntPair(this.noteCount, this.bookCount, ", noteCount=", ", bookCount=", builder);
        BuilderUtils.appendIntPair(this.finishedBookCount, this.relevantCount, ", finishedBookCount=", ", relevantCount=", builder);
        return androidx.compose.ui.input.pointer.SharedSnippets.appendNumberAndBuild(builder, ", reviewCount=", this.reviewCount, ")");
    }
}
