/*
 * Holds six long values named as colors for a month view of the read calendar, all final and set
 * once. equals hands each pair of fields to the same two-argument helper of Wwwwwwwwww_2, and
 * hashCode combines Long.hashCode of every field. toString turns each value to text with a
 * one-argument helper of that class, then joins the results with fixed labels in field order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.collection.HashAndStringSteps;
import androidx.compose.ui.graphics.Wwwwwwwwww_2;
import app.dispatch2.EmbeddingUtils;

public final class ReadCalendarMonthVisualColors {

    public final long windowBgColor;

    public final long contentBgColor;

    public final long secondaryBgColor;

    public final long cardBorderColor;

    public final long textColor;

    public final long textSecondaryColor;

    /**
     * Stores the six values in the given order. Because callers pass six positional longs,
     * swapping two arguments compiles without error and silently assigns the wrong color.
     */
    public ReadCalendarMonthVisualColors(long windowBgColor, long contentBgColor, long secondaryBgColor, long cardBorderColor, long textColor, long textSecondaryColor) {
        this.windowBgColor = windowBgColor;
        this.contentBgColor = contentBgColor;
        this.secondaryBgColor = secondaryBgColor;
        this.cardBorderColor = cardBorderColor;
        this.textColor = textColor;
        this.textSecondaryColor = textSecondaryColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early and skips all six helper calls when an object is
        // compared with itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadCalendarMonthVisualColors)) {
            return false;
        }
        ReadCalendarMonthVisualColors readCalendarMonthVisualColors = (ReadCalendarMonthVisualColors) obj;
        // Compares fields in declaration order, and the && chain stops at the first helper call
        // that returns false.
        if (Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.windowBgColor, readCalendarMonthVisualColors.windowBgColor) && Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.contentBgColor, readCalendarMonthVisualColors.contentBgColor) && Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.secondaryBgColor, readCalendarMonthVisualColors.secondaryBgColor) && Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.cardBorderColor, readCalendarMonthVisualColors.cardBorderColor) && Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.textColor, readCalendarMonthVisualColors.textColor) && Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.textSecondaryColor, readCalendarMonthVisualColors.textSecondaryColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwww;
        // Computes ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6 over the fields in order. With every
        // field 1, each Long.hashCode is 1: 32, 993, 30784, 954305, then 29583455 plus 1 gives
        // 29583456.
        return Long.hashCode(this.textSecondaryColor) + ((((Long.hashCode(this.windowBgColor) * 31 + Long.hashCode(this.contentBgColor)) * 31 + Long.hashCode(this.secondaryBgColor)) * 31 + Long.hashCode(this.cardBorderColor)) * 31 + Long.hashCode(this.textColor)) * 31;
    }

    @Override
    public final String toString() {
        // Each value is turned to text by the same helper before any concatenation starts.
        String windowBgText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.windowBgColor);
        String contentBgText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.contentBgColor);
        String secondaryBgText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.secondaryBgColor);
        String cardBorderText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.cardBorderColor);
        String textText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.textColor);
        String textSecondaryText = Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.textSecondaryColor);
        // The StringBuilder returned by concatFive is passed to appendFour and then to
        // appendFiveAndFinish, whose result is returned. The label strings interleave with the
        // color texts in field order.
        StringBuilder concatFive = EmbeddingUtils.concatFive("ReadCalendarMonthVisualColors(windowBgColor=", windowBgText, ", contentBgColor=", contentBgText, ", secondaryBgColor=");
        HashAndStringSteps.appendFour(concatFive, secondaryBgText, ", cardBorderColor=", cardBorderText, ", textColor=");
        return EmbeddingUtils.appendFiveAndFinish(concatFive, textText, ", textSecondaryColor=", textSecondaryText, ")");
    }
}
