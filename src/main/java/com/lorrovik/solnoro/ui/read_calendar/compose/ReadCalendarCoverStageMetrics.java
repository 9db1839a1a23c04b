/*
 * Immutable value holder for twelve float layout measurements: grid spacing, grid top and bottom
 * padding, three fixed grid cover widths, min and max cover widths for medium and large grids, and
 * min and max stack cover widths. The constructor stores each value exactly as passed, with no
 * range check and no check that a min is below its max. Equality, hashing and the text form all
 * cover every field, in declaration order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class ReadCalendarCoverStageMetrics {
    public final float gridSpacing;
    public final float gridTopPadding;
    public final float gridBottomPadding;
    public final float gridOneCoverWidth;
    public final float gridTwoCoverWidth;
    public final float gridThreeCoverWidth;
    public final float gridMediumMinCoverWidth;
    public final float gridMediumMaxCoverWidth;
    public final float gridLargeMinCoverWidth;
    public final float gridLargeMaxCoverWidth;
    public final float stackMinCoverWidth;
    public final float stackMaxCoverWidth;

    /**
     * Arguments are taken in the same order as the fields. Since all twelve are floats, swapping
     * two of them still compiles, so call sites must keep this order.
     */
    public ReadCalendarCoverStageMetrics(float gridSpacing, float gridTopPadding, float gridBottomPadding,
            float gridOneCoverWidth, float gridTwoCoverWidth, float gridThreeCoverWidth,
            float gridMediumMinCoverWidth, float gridMediumMaxCoverWidth, float gridLargeMinCoverWidth,
            float gridLargeMaxCoverWidth, float stackMinCoverWidth, float stackMaxCoverWidth) {
        this.gridSpacing = gridSpacing;
        this.gridTopPadding = gridTopPadding;
        this.gridBottomPadding = gridBottomPadding;
        this.gridOneCoverWidth = gridOneCoverWidth;
        this.gridTwoCoverWidth = gridTwoCoverWidth;
        this.gridThreeCoverWidth = gridThreeCoverWidth;
        this.gridMediumMinCoverWidth = gridMediumMinCoverWidth;
        this.gridMediumMaxCoverWidth = gridMediumMaxCoverWidth;
        this.gridLargeMinCoverWidth = gridLargeMinCoverWidth;
        this.gridLargeMaxCoverWidth = gridLargeMaxCoverWidth;
        this.stackMinCoverWidth = stackMinCoverWidth;
        this.stackMaxCoverWidth = stackMaxCoverWidth;
    }

    /**
     * Compares field by field with Float.compare and stops at the first difference, so NaN equals
     * NaN while 0.0f and -0.0f differ. For example, two metrics that differ only in gridSpacing,
     * 0.0f against -0.0f, are unequal. A new field has to be added here, in hashCode and in
     * toString.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadCalendarCoverStageMetrics)) {
            return false;
        }
        ReadCalendarCoverStageMetrics other = (ReadCalendarCoverStageMetrics) o;
        if (Float.compare(gridSpacing, other.gridSpacing) != 0) {
            return false;
        }
        if (Float.compare(gridTopPadding, other.gridTopPadding) != 0) {
            return false;
        }
        if (Float.compare(gridBottomPadding, other.gridBottomPadding) != 0) {
            return false;
        }
        if (Float.compare(gridOneCoverWidth, other.gridOneCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(gridTwoCoverWidth, other.gridTwoCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(gridThreeCoverWidth, other.gridThreeCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(gridMediumMinCoverWidth, other.gridMediumMinCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(gridMediumMaxCoverWidth, other.gridMediumMaxCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(gridLargeMinCoverWidth, other.gridLargeMinCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(gridLargeMaxCoverWidth, other.gridLargeMaxCoverWidth) != 0) {
            return false;
        }
        if (Float.compare(stackMinCoverWidth, other.stackMinCoverWidth) != 0) {
            return false;
        }
        return Float.compare(stackMaxCoverWidth, other.stackMaxCoverWidth) == 0;
    }

    /**
     * Folds each field's Float.hashCode into a running value multiplied by 31, in field order, and
     * int overflow wraps silently. Float.hashCode agrees with Float.compare, so equal objects hash
     * equally. With just two fields a and b, the result would be hash(a)*31 + hash(b).
     */
    @Override
    public final int hashCode() {
        // The trailing multiply by 31 makes room for the last field, which is added on the next
        // line.
        int i = ((((((((((Float.hashCode(gridSpacing)
                * 31 + Float.hashCode(gridTopPadding)) * 31 + Float.hashCode(gridBottomPadding)) * 31 + Float.hashCode(gridOneCoverWidth)) * 31 + Float.hashCode(gridTwoCoverWidth)) * 31 + Float.hashCode(gridThreeCoverWidth)) * 31 + Float.hashCode(gridMediumMinCoverWidth)) * 31 + Float.hashCode(gridMediumMaxCoverWidth)) * 31 + Float.hashCode(gridLargeMinCoverWidth)) * 31 + Float.hashCode(gridLargeMaxCoverWidth)) * 31 + Float.hashCode(stackMinCoverWidth)) * 31;
        return Float.hashCode(stackMaxCoverWidth) + i;
    }

    /**
     * Builds ClassName(field=value, ...) in declaration order, printing each float through
     * StringBuilder.append(float), for example gridSpacing=8.0.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReadCalendarCoverStageMetrics(gridSpacing=");
        builder.append(gridSpacing);
        builder.append(", gridTopPadding=");
        builder.append(gridTopPadding);
        builder.append(", gridBottomPadding=");
        builder.append(gridBottomPadding).append(", gridOneCoverWidth=").append(gridOneCoverWidth)
                .append(", gridTwoCoverWidth=");
        builder.append(gridTwoCoverWidth).append(", gridThreeCoverWidth=").append(gridThreeCoverWidth)
                .append(", gridMediumMinCoverWidth=");
        builder.append(gridMediumMinCoverWidth).append(", gridMediumMaxCoverWidth=").append(gridMediumMaxCoverWidth)
                .append(", gridLargeMinCoverWidth=");
        builder.append(gridLargeMinCoverWidth).append(", gridLargeMaxCoverWidth=").append(gridLargeMaxCoverWidth)
                .append(", stackMinCoverWidth=");
        return builder.append(stackMinCoverWidth).append(", stackMaxCoverWidth=").append(stackMaxCoverWidth)
                .append(")").toString();
    }
}
