/*
 * Turns a chart value into a label: the float is cut to an int, which drops the fraction toward
 * zero, and passed with the stored unit to withUnit.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics;

import units.UnitLabelsKt;

public final class ChartLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    public final String unit;
    public final int type;

    public ChartLabelFormatter(String str, int i4) {
        this.type = i4;
        this.unit = str;
    }

    @Override
    public final String getFormattedValue(float f) {
        // Every type value, including ones outside 0 to 3, goes down the same path, so two
        // formatters with the same unit but different types give the same label; for example 12.9f
        // becomes 12 before the unit is added.
        switch (this.type) {
            case 0:
                return UnitLabelsKt.withUnit((int) f, this.unit);
            case 1:
                return UnitLabelsKt.withUnit((int) f, this.unit);
            case 2:
                return UnitLabelsKt.withUnit((int) f, this.unit);
            case 3:
                return UnitLabelsKt.withUnit((int) f, this.unit);
            default:
                return UnitLabelsKt.withUnit((int) f, this.unit);
        }
    }
}
