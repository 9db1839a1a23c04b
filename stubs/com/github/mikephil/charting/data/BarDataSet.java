// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
  private int barShadowColor = Color.rgb(215, 215, 215);

  public BarDataSet(List<BarEntry> entries) {
    this(entries, "");
  }

  public BarDataSet(List<BarEntry> entries, String label) {
    super(entries, label);
  }

  @Override
  protected float lowY(BarEntry e) {
    return e.isStacked() ? -e.getNegativeSum() : e.getY();
  }

  @Override
  protected float highY(BarEntry e) {
    return e.isStacked() ? e.getPositiveSum() : e.getY();
  }

  public int getBarShadowColor() {
    return barShadowColor;
  }

  public void setBarShadowColor(int color) {
    barShadowColor = color;
  }
}
