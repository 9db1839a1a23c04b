// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

/** Round charts: a rotation angle, which the finger may turn when rotation is enabled. */
public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
  private boolean rotationEnabled = true;
  protected float mRotationAngle = 270f;

  public PieRadarChartBase(Context context) {
    super(context);
  }

  public PieRadarChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public boolean isRotationEnabled() {
    return rotationEnabled;
  }

  public void setRotationEnabled(boolean enabled) {
    rotationEnabled = enabled;
  }

  public float getRotationAngle() {
    return mRotationAngle;
  }

  public void setRotationAngle(float angle) {
    mRotationAngle = angle % 360f;
    invalidate();
  }
}
