// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A slice: the value is the entry's y, the label names it. */
public class PieEntry extends Entry {
  private String label;

  public PieEntry(float value) {
    super(0f, value);
  }

  public PieEntry(float value, Object data) {
    super(0f, value, data);
  }

  public PieEntry(float value, String label) {
    super(0f, value);
    this.label = label;
  }

  public PieEntry(float value, String label, Object data) {
    super(0f, value, data);
    this.label = label;
  }

  public PieEntry(float value, String label, Drawable icon, Object data) {
    super(0f, value, icon, data);
    this.label = label;
  }

  public float getValue() {
    return getY();
  }

  public void setValue(float value) {
    setY(value);
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public PieEntry copy() {
    return new PieEntry(getY(), label, getIcon(), getData());
  }
}
