// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
  public PieData(PieDataSet dataSet) {
    super(dataSet);
  }

  public PieDataSet getDataSet() {
    return mDataSets.get(0);
  }

  /** The sum of all slice values. */
  public float getYValueSum() {
    float sum = 0f;
    for (PieEntry e : getDataSet().getEntries()) sum += e.getValue();
    return sum;
  }
}
