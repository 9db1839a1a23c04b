/*
 * Holds two flags saying whether the line chart and the bar chart should animate, with equality,
 * hashing and a readable string based only on those flags.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics;

public final class ReadingOverviewChartRenderPlan {

    public final boolean animateLineChart;
    public final boolean animateBarChart;

    public ReadingOverviewChartRenderPlan(boolean z10, boolean z11) {
        this.animateLineChart = z10;
        this.animateBarChart = z11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also turns away null, so equals(null) returns false.
        if (!(obj instanceof ReadingOverviewChartRenderPlan)) {
            return false;
        }
        ReadingOverviewChartRenderPlan readingOverviewChartRenderPlan = (ReadingOverviewChartRenderPlan) obj;
        return this.animateLineChart == readingOverviewChartRenderPlan.animateLineChart && this.animateBarChart == readingOverviewChartRenderPlan.animateBarChart;
    }

    @Override
    public final int hashCode() {
        // Follows the same fields as equals, so equal plans hash alike; for example with
        // Boolean.hashCode(true) at 1231 and false at 1237, a plan of (true, false) gives 1231 *
        // 31 + 1237 = 39398.
        return Boolean.hashCode(this.animateBarChart) + (Boolean.hashCode(this.animateLineChart) * 31);
    }

    @Override
    public final String toString() {
        return "ReadingOverviewChartRenderPlan(animateLineChart=" + this.animateLineChart + ", animateBarChart=" + this.animateBarChart + ")";
    }
}
