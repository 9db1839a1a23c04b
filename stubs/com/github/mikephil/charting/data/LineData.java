// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
  public LineData(LineDataSet... dataSets) {
    super(dataSets);
  }

  public LineData(List<LineDataSet> dataSets) {
    super(dataSets);
  }
}
