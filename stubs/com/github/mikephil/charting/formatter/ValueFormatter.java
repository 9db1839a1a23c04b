// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

/** Turns values into label text; subclasses override the flavour they need. */
public abstract class ValueFormatter {
  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  public String getBarLabel(BarEntry barEntry) {
    return getFormattedValue(barEntry.getY());
  }

  public String getBarStackedLabel(float value, BarEntry stackedEntry) {
    return getFormattedValue(value);
  }

  public String getPointLabel(Entry entry) {
    return getFormattedValue(entry.getY());
  }

  public String getPieLabel(float value, PieEntry pieEntry) {
    return getFormattedValue(value);
  }
}
