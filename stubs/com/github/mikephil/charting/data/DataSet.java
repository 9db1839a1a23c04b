// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Entries of one series with their colours and value-label settings. */
public abstract class DataSet<T extends Entry> {
  protected List<T> mEntries;
  private String label;
  private List<Integer> colors = new ArrayList<>();
  private int valueTextColor = Color.BLACK;
  private float valueTextSize = 10f;
  private boolean drawValues = true;
  private int highLightColor = Color.rgb(255, 187, 115);
  private ValueFormatter valueFormatter;
  protected float yMax = -Float.MAX_VALUE;
  protected float yMin = Float.MAX_VALUE;
  protected float xMax = -Float.MAX_VALUE;
  protected float xMin = Float.MAX_VALUE;

  public DataSet(List<T> entries, String label) {
    this.mEntries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
    calcMinMax();
  }

  public void calcMinMax() {
    yMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;
    for (T e : mEntries) {
      xMin = Math.min(xMin, e.getX());
      xMax = Math.max(xMax, e.getX());
      yMin = Math.min(yMin, lowY(e));
      yMax = Math.max(yMax, highY(e));
    }
  }

  protected float lowY(T e) {
    return e.getY();
  }

  protected float highY(T e) {
    return e.getY();
  }

  public List<T> getEntries() {
    return mEntries;
  }

  public int getEntryCount() {
    return mEntries.size();
  }

  public T getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public float getYMin() {
    return yMin;
  }

  public float getYMax() {
    return yMax;
  }

  public float getXMin() {
    return xMin;
  }

  public float getXMax() {
    return xMax;
  }

  public List<Integer> getColors() {
    return colors;
  }

  public int getColor() {
    return colors.get(0);
  }

  public int getColor(int index) {
    return colors.get(index % colors.size());
  }

  public void setColor(int color) {
    colors = new ArrayList<>();
    colors.add(color);
  }

  public void setColors(List<Integer> colors) {
    this.colors = colors == null || colors.isEmpty() ? this.colors : colors;
  }

  public void setColors(int... colors) {
    List<Integer> list = new ArrayList<>();
    for (int c : colors) list.add(c);
    setColors(list);
  }

  public int getValueTextColor() {
    return valueTextColor;
  }

  public void setValueTextColor(int color) {
    this.valueTextColor = color;
  }

  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float size) {
    this.valueTextSize = size;
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public void setDrawValues(boolean enabled) {
    this.drawValues = enabled;
  }

  public int getHighLightColor() {
    return highLightColor;
  }

  public void setHighLightColor(int color) {
    this.highLightColor = color;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    this.valueFormatter = formatter;
  }
}
