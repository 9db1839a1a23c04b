/*
 * Bundles thirteen precomputed values, named as pixel measurements and counts, for laying out a
 * heat-chart grid: content and bitmap sizes, column pitch, square size and spacing, text offset
 * and size, label width, column count and insets. It only stores them; nothing is derived or
 * validated here. Equality, hashing and the text form each cover all thirteen fields, so two
 * instances are equal only when every value matches.
 */
package com.lorrovik.solnoro.ui.appwidgets;

public final class HeatChartLayoutMetrics {
    public final int contentWidthPx;
    public final int contentHeightPx;
    public final int bitmapHeightPx;
    public final float columnPitchPx;
    public final float squareSpacingPx;
    public final float squareSizePx;
    public final float headerTextOffsetPx;
    public final float textSizePx;
    public final float weekdayLabelWidthPx;
    public final int columnCount;
    public final float horizontalInsetPx;
    public final float horizontalContentInsetPx;
    public final float verticalContentInsetPx;

    public HeatChartLayoutMetrics(int contentWidthPx, int contentHeightPx, int bitmapHeightPx, float columnPitchPx,
            float squareSpacingPx, float squareSizePx, float headerTextOffsetPx, float textSizePx,
            float weekdayLabelWidthPx, int columnCount, float horizontalInsetPx, float horizontalContentInsetPx,
            float verticalContentInsetPx) {
        // Arguments are stored exactly as given, with no range or consistency checks, so negative,
        // NaN or mismatched values pass through unchanged.
        this.contentWidthPx = contentWidthPx;
        this.contentHeightPx = contentHeightPx;
        this.bitmapHeightPx = bitmapHeightPx;
        this.columnPitchPx = columnPitchPx;
        this.squareSpacingPx = squareSpacingPx;
        this.squareSizePx = squareSizePx;
        this.headerTextOffsetPx = headerTextOffsetPx;
        this.textSizePx = textSizePx;
        this.weekdayLabelWidthPx = weekdayLabelWidthPx;
        this.columnCount = columnCount;
        this.horizontalInsetPx = horizontalInsetPx;
        this.horizontalContentInsetPx = horizontalContentInsetPx;
        this.verticalContentInsetPx = verticalContentInsetPx;
    }

    /**
     * Returns the same final value as the public columnCount field.
     */
    public final int getColumnCount() {
        return columnCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeatChartLayoutMetrics)) {
            return false;
        }
        HeatChartLayoutMetrics other = (HeatChartLayoutMetrics) o;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // looking at the rest.
        if (contentWidthPx != other.contentWidthPx) {
            return false;
        }
        if (contentHeightPx != other.contentHeightPx) {
            return false;
        }
        if (bitmapHeightPx != other.bitmapHeightPx) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0F and -0.0F as different, matching
        // Float.hashCode in hashCode; plain == would make a NaN field never equal to itself.
        if (Float.compare(columnPitchPx, other.columnPitchPx) != 0) {
            return false;
        }
        if (Float.compare(squareSpacingPx, other.squareSpacingPx) != 0) {
            return false;
        }
        if (Float.compare(squareSizePx, other.squareSizePx) != 0) {
            return false;
        }
        if (Float.compare(headerTextOffsetPx, other.headerTextOffsetPx) != 0) {
            return false;
        }
        if (Float.compare(textSizePx, other.textSizePx) != 0) {
            return false;
        }
        if (Float.compare(weekdayLabelWidthPx, other.weekdayLabelWidthPx) != 0) {
            return false;
        }
        // The int count is compared with != while the float neighbours use Float.compare.
        if (columnCount != other.columnCount) {
            return false;
        }
        if (Float.compare(horizontalInsetPx, other.horizontalInsetPx) != 0) {
            return false;
        }
        if (Float.compare(horizontalContentInsetPx, other.horizontalContentInsetPx) != 0) {
            return false;
        }
        return Float.compare(verticalContentInsetPx, other.verticalContentInsetPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Accumulates field hashes with multiplier 31, in declaration order
        int result = Integer.hashCode(contentWidthPx) * 31;
        // Each step adds one field's hash and then multiplies by 31, letting int overflow wrap.
        // For example, if the first two fields are 1 and 2, the result is 31 after the first line
        // and (31 + 2) * 31 = 1023 after this one.
        result = (result + Integer.hashCode(contentHeightPx)) * 31;
        result = (result + Integer.hashCode(bitmapHeightPx)) * 31;
        result = (result + Float.hashCode(columnPitchPx)) * 31;
        result = (result + Float.hashCode(squareSpacingPx)) * 31;
        result = (result + Float.hashCode(squareSizePx)) * 31;
        result = (result + Float.hashCode(headerTextOffsetPx)) * 31;
        result = (result + Float.hashCode(textSizePx)) * 31;
        result = (result + Float.hashCode(weekdayLabelWidthPx)) * 31;
        result = (result + Integer.hashCode(columnCount)) * 31;
        result = (result + Float.hashCode(horizontalInsetPx)) * 31;
        result = (result + Float.hashCode(horizontalContentInsetPx)) * 31;
        // The last field is added with no trailing multiply, the same fold used in
        // ContentInsets.hashCode.
        return Float.hashCode(verticalContentInsetPx) + result;
    }

    @Override
    public final String toString() {
        // Names and values are appended in declaration order; floats print through their standard
        // decimal form, so 12 becomes 12.0.
        StringBuilder builder = new StringBuilder("HeatChartLayoutMetrics(contentWidthPx=");
        builder.append(contentWidthPx);
        builder.append(", contentHeightPx=");
        builder.append(contentHeightPx);
        builder.append(", bitmapHeightPx=");
        builder.append(bitmapHeightPx);
        builder.append(", columnPitchPx=");
        builder.append(columnPitchPx);
        builder.append(", squareSpacingPx=");
        builder.append(squareSpacingPx);
        builder.append(", squareSizePx=");
        builder.append(squareSizePx);
        builder.append(", headerTextOffsetPx=");
        builder.append(headerTextOffsetPx);
        builder.append(", textSizePx=");
        builder.append(textSizePx);
        builder.append(", weekdayLabelWidthPx=");
        builder.append(weekdayLabelWidthPx);
        builder.append(", columnCount=");
        builder.append(columnCount);
        builder.append(", horizontalInsetPx=");
        builder.append(horizontalInsetPx);
        builder.append(", horizontalContentInsetPx=");
        builder.append(horizontalContentInsetPx);
        builder.append(", verticalContentInsetPx=");
        builder.append(verticalContentInsetPx);
        // The closing parenthesis mirrors the opening one in the builder's initial text.
        builder.append(")");
        return builder.toString();
    }
}
