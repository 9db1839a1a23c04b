// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private ValueFormatter valueFormatter;
  private boolean drawGridLines = true;
  private boolean drawAxisLine = true;
  private boolean drawLabels = true;
  private int gridColor = Color.GRAY;
  private int axisLineColor = Color.GRAY;
  private DashPathEffect gridDashPathEffect;
  private float granularity = 1f;
  private boolean granularityEnabled;
  private int labelCount = 6;
  private Float axisMinimum;
  private Float axisMaximum;

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    this.valueFormatter = formatter;
  }

  public String label(float value) {
    return valueFormatter != null ? valueFormatter.getAxisLabel(value, this)
        : (value == (long) value ? String.valueOf((long) value) : String.valueOf(value));
  }

  public boolean isDrawGridLinesEnabled() {
    return drawGridLines;
  }

  public void setDrawGridLines(boolean enabled) {
    drawGridLines = enabled;
  }

  public boolean isDrawAxisLineEnabled() {
    return drawAxisLine;
  }

  public void setDrawAxisLine(boolean enabled) {
    drawAxisLine = enabled;
  }

  public boolean isDrawLabelsEnabled() {
    return drawLabels;
  }

  public void setDrawLabels(boolean enabled) {
    drawLabels = enabled;
  }

  public int getGridColor() {
    return gridColor;
  }

  public void setGridColor(int color) {
    gridColor = color;
  }

  public int getAxisLineColor() {
    return axisLineColor;
  }

  public void setAxisLineColor(int color) {
    axisLineColor = color;
  }

  public DashPathEffect getGridDashPathEffect() {
    return gridDashPathEffect;
  }

  public void setGridDashedLine(DashPathEffect effect) {
    gridDashPathEffect = effect;
  }

  public float getGranularity() {
    return granularity;
  }

  public void setGranularity(float granularity) {
    this.granularity = granularity;
    this.granularityEnabled = true;
  }

  public boolean isGranularityEnabled() {
    return granularityEnabled;
  }

  public void setGranularityEnabled(boolean enabled) {
    granularityEnabled = enabled;
  }

  public int getLabelCount() {
    return labelCount;
  }

  public void setLabelCount(int count) {
    labelCount = Math.max(2, Math.min(count, 25));
  }

  public void setAxisMinimum(float min) {
    axisMinimum = min;
  }

  public void setAxisMaximum(float max) {
    axisMaximum = max;
  }

  public Float getAxisMinimumOrNull() {
    return axisMinimum;
  }

  public Float getAxisMaximumOrNull() {
    return axisMaximum;
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwwwwwwwwwwww() {
  }
}
