// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A bar; with yVals it is a stacked bar whose y is the sum of the values. */
public class BarEntry extends Entry {
  private float[] yVals;
  private float negativeSum;
  private float positiveSum;

  public BarEntry(float x, float y) {
    super(x, y);
  }

  public BarEntry(float x, float y, Object data) {
    super(x, y, data);
  }

  public BarEntry(float x, float y, Drawable icon, Object data) {
    super(x, y, icon, data);
  }

  public BarEntry(float x, float[] vals) {
    super(x, sum(vals));
    setVals(vals);
  }

  public BarEntry(float x, float[] vals, Object data) {
    super(x, sum(vals), data);
    setVals(vals);
  }

  private static float sum(float[] vals) {
    float s = 0f;
    if (vals != null) for (float v : vals) s += v;
    return s;
  }

  public float[] getYVals() {
    return yVals;
  }

  public void setVals(float[] vals) {
    yVals = vals;
    setY(sum(vals));
    negativeSum = 0f;
    positiveSum = 0f;
    if (vals != null) {
      for (float v : vals) {
        if (v <= 0f) negativeSum += Math.abs(v);
        else positiveSum += v;
      }
    }
  }

  public boolean isStacked() {
    return yVals != null;
  }

  /** The sum of the negative stack values, as a positive number. */
  public float getNegativeSum() {
    return negativeSum;
  }

  public float getPositiveSum() {
    return positiveSum;
  }

  @Override
  public BarEntry copy() {
    BarEntry copy = new BarEntry(getX(), getY(), getIcon(), getData());
    if (yVals != null) copy.setVals(yVals.clone());
    return copy;
  }
}
