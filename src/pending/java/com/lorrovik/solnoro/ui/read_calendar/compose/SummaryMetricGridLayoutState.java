/*
 * Immutable pair of row counts with value semantics: two instances are equal exactly when both
 * visibleRows and maxRows match, and equal instances hash alike.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import text.StringConcatHelper;

public final class SummaryMetricGridLayoutState {

    public final int visibleRows;

    public final int maxRows;

    public SummaryMetricGridLayoutState(int i, int i2) {
        this.visibleRows = i;
        this.maxRows = i2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryMetricGridLayoutState)) {
            return false;
        }
        SummaryMetricGridLayoutState summaryMetricGridLayoutState = (SummaryMetricGridLayoutState) other;
        return this.visibleRows == summaryMetricGridLayoutState.visibleRows && this.maxRows == summaryMetricGridLayoutState.maxRows;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so visibleRows 2 and maxRows 3 give 2 * 31 + 3
        // = 65, while swapping them gives 3 * 31 + 2 = 95, so field order matters.
        return Integer.hashCode(this.maxRows) + (Integer.hashCode(this.visibleRows) * 31);
    }

    @Override
    public final String toString() {
        return StringConcatHelper.buildKey("SummaryMetricGridLayoutState(visibleRows=", ", maxRows=", ")", this.visibleRows, this.maxRows);
    }
}
