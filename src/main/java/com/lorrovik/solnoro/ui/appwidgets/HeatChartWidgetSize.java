/*
 * Immutable positive width and height in dp for the heat chart widget, with area, conversion to
 * Android's SizeF and value equality over both dimensions.
 */
package com.lorrovik.solnoro.ui.appwidgets;

import android.util.SizeF;

/**
 * 热力图 Widget 的尺寸（dp）。
 */
public final class HeatChartWidgetSize {

    public final float widthDp;
    public final float heightDp;

    public HeatChartWidgetSize(float widthDp, float heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        // Rejects zero, negative and NaN values in either dimension; the fields are already set
        // when it throws, but the object never reaches the caller.
        if (!(widthDp > 0f && heightDp > 0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Product of the two dp values, e.g. 250 × 110 gives 27500.
     */
    public final float getArea() {
        return widthDp * heightDp;
    }

    public final SizeF toSizeF() {
        return new SizeF(widthDp, heightDp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeatChartWidgetSize)) {
            return false;
        }
        HeatChartWidgetSize that = (HeatChartWidgetSize) other;
        return Float.compare(this.widthDp, that.widthDp) == 0
                && Float.compare(this.heightDp, that.heightDp) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(widthDp);
        // Combines both fields with the usual 31 multiplier, so swapping width and height usually
        // changes the hash.
        result = 31 * result + Float.hashCode(heightDp);
        return result;
    }

    @Override
    public final String toString() {
        return "HeatChartWidgetSize(widthDp=" + widthDp + ", heightDp=" + heightDp + ")";
    }
}
