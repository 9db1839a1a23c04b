/*
 * Immutable value holding the upper bound for the heat chart's column pitch, with two preset
 * instances and value-based equality on that one float.
 */
package com.lorrovik.solnoro.ui.appwidgets;

/**
 * 热力图渲染约束。
 */
public final class HeatChartRenderConstraints {

    public static final HeatChartRenderConstraints COMPACT = new HeatChartRenderConstraints(20f);
    public static final HeatChartRenderConstraints SPACIOUS = new HeatChartRenderConstraints(13.25f);

    /**
     * 最大日格子列节奏（dp）。
     */
    public final float maxColumnPitchDp;

    public HeatChartRenderConstraints(float maxColumnPitchDp) {
        this.maxColumnPitchDp = maxColumnPitchDp;
        // Written as a negated greater-than so that zero, negatives and NaN all fail, since NaN >
        // 0f is false.
        if (!(maxColumnPitchDp > 0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeatChartRenderConstraints)) {
            return false;
        }
        HeatChartRenderConstraints that = (HeatChartRenderConstraints) other;
        // Float.compare agrees with the Float.hashCode used below, so equal instances hash alike.
        return Float.compare(this.maxColumnPitchDp, that.maxColumnPitchDp) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(maxColumnPitchDp);
    }

    @Override
    public final String toString() {
        return "HeatChartWidgetRenderConstraints(maxColumnPitchDp=" + maxColumnPitchDp + ")";
    }
}
