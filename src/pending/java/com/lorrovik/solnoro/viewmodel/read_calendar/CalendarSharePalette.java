/*
 * Immutable value of an int titleRes and five long fields (background, primaryText, secondaryText,
 * divider and accent). It is compared, hashed and printed using all six fields.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar;

import app.util.BuilderUtils;
import app.util3.CommonUtils;

public final class CalendarSharePalette {
    public final long accent;
    public final long background;
    public final long divider;
    public final long primaryText;
    public final long secondaryText;
    public final int titleRes;

    public CalendarSharePalette(int titleRes, long background, long primaryText, long secondaryText, long divider, long accent) {
        this.titleRes = titleRes;
        this.background = background;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.accent = accent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CalendarSharePalette)) {
                return false;
            }
            CalendarSharePalette that = (CalendarSharePalette) other;
            if (this.titleRes != that.titleRes || this.background != that.background || this.primaryText != that.primaryText || this.secondaryText != that.secondaryText || this.divider != that.divider || this.accent != that.accent) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iCombine = Integer.hashCode(this.titleRes) * 31;
        int i2 = (iCombine + Long.hashCode(this.background)) * 31;
        int iCombine2 = (i2 + Long.hashCode(this.primaryText)) * 31;
        int iCombine3 = (iCombine2 + Long.hashCode(this.secondaryText)) * 31;
        int iCombine4 = (iCombine3 + Long.hashCode(this.divider)) * 31;
        return Long.hashCode(this.accent) + iCombine4;
    }

    @Override
    public final String toString() {
        // Output starts with "ReadCalendarShareTemplatePalette(" rather than the class name, so
        // logs and debug text show that label.
        StringBuilder builder = new StringBuilder("ReadCalendarShareTemplatePalette(titleRes=");
        builder.append(this.titleRes);
        builder.append(", background=");
        builder.append(this.background);
        CommonUtils.appendSegments(this.primaryText, ", primaryText=", ", secondaryText=", builder);
        builder.append(this.secondaryText);
        CommonUtils.appendSegments(this.divider, ", divider=", ", accent=", builder);
        return BuilderUtils.appendLongToString(builder, ")", this.accent);
    }
}
