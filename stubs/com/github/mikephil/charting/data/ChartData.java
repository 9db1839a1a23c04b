// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart and their combined range. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
  protected final List<T> mDataSets;
  private float yMax;
  private float yMin;
  private float xMax;
  private float xMin;

  @SafeVarargs
  public ChartData(T... dataSets) {
    this(new ArrayList<>(Arrays.asList(dataSets)));
  }

  public ChartData(List<T> dataSets) {
    this.mDataSets = dataSets;
    notifyDataChanged();
  }

  /** Recomputes the range after entries changed. */
  public void notifyDataChanged() {
    yMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    xMin = Float.MAX_VALUE;
    for (T set : mDataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) continue;
      yMax = Math.max(yMax, set.getYMax());
      yMin = Math.min(yMin, set.getYMin());
      xMax = Math.max(xMax, set.getXMax());
      xMin = Math.min(xMin, set.getXMin());
    }
  }

  public List<T> getDataSets() {
    return mDataSets;
  }

  public T getDataSetByIndex(int index) {
    return mDataSets.get(index);
  }

  public int getDataSetCount() {
    return mDataSets.size();
  }

  public int getEntryCount() {
    int n = 0;
    for (T set : mDataSets) n += set.getEntryCount();
    return n;
  }

  public float getYMax() {
    return yMax;
  }

  public float getYMin() {
    return yMin;
  }

  public float getXMax() {
    return xMax;
  }

  public float getXMin() {
    return xMin;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    for (T set : mDataSets) set.setValueFormatter(formatter);
  }

  public void setValueTextColor(int color) {
    for (T set : mDataSets) set.setValueTextColor(color);
  }

  public void setValueTextSize(float size) {
    for (T set : mDataSets) set.setValueTextSize(size);
  }

  public void setDrawValues(boolean enabled) {
    for (T set : mDataSets) set.setDrawValues(enabled);
  }

  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  public boolean isHighlightEnabled() {
    return highlightEnabled;
  }

  private boolean highlightEnabled = true;

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwwwwwwwww() {
  }

  // setValueTextSize(float) in the library; the calls here carry no value, so this one does nothing.
  public void setValueTextSize() {
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwwwwwwwwwwwww() {
  }
}
