package com.lorrovik.solnoro.ui.main.fragment.statistics;

import app.util3.CommonUtils;

/**
 * Formats chart axis or marker values with a unit suffix.
 */
public final class ChartLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    public final String unit;
    public final int type;

    public ChartLabelFormatter(String str, int i4) {
        this.type = i4;
        this.unit = str;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.type) {
            case 0:
                return CommonUtils.formatValue((int) f, this.unit);
            case 1:
                return CommonUtils.formatValue((int) f, this.unit);
            case 2:
                return CommonUtils.formatValue((int) f, this.unit);
            case 3:
                return CommonUtils.formatValue((int) f, this.unit);
            default:
                return CommonUtils.formatValue((int) f, this.unit);
        }
    }
}
