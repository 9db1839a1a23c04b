// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
  public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

  private float sliceSpace;
  private float selectionShift = 18f;
  private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
  private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
  private float valueLinePart1Length = 0.3f;
  private float valueLinePart2Length = 0.4f;

  public PieDataSet(List<PieEntry> entries) {
    this(entries, "");
  }

  public PieDataSet(List<PieEntry> entries, String label) {
    super(entries, label);
  }

  public float getSliceSpace() {
    return sliceSpace;
  }

  public void setSliceSpace(float spaceDp) {
    this.sliceSpace = Math.max(0f, Math.min(spaceDp, 20f));
  }

  public float getSelectionShift() {
    return selectionShift;
  }

  public void setSelectionShift(float shift) {
    this.selectionShift = shift;
  }

  public ValuePosition getXValuePosition() {
    return xValuePosition;
  }

  public void setXValuePosition(ValuePosition position) {
    this.xValuePosition = position;
  }

  public ValuePosition getYValuePosition() {
    return yValuePosition;
  }

  public void setYValuePosition(ValuePosition position) {
    this.yValuePosition = position;
  }

  public void setValueLinePart1Length(float length) {
    this.valueLinePart1Length = length;
  }

  public void setValueLinePart2Length(float length) {
    this.valueLinePart2Length = length;
  }

  public float getValueLinePart1Length() {
    return valueLinePart1Length;
  }

  public float getValueLinePart2Length() {
    return valueLinePart2Length;
  }

  // setValueLinePart2Length(float) in the library; the calls here carry no value, so this one does nothing.
  public void setValueLinePart2Length() {
  }

  // setValueLinePart1OffsetPercentage(float) in the library; the calls here carry no value, so this one does nothing.
  public void setValueLinePart1OffsetPercentage() {
  }

  // setValueLinePart1Length(float) in the library; the calls here carry no value, so this one does nothing.
  public void setValueLinePart1Length() {
  }

  // setSliceSpace(float) in the library; the calls here carry no value, so this one does nothing.
  public void setSliceSpace() {
  }

  // setSelectionShift(float) in the library; the calls here carry no value, so this one does nothing.
  public void setSelectionShift() {
  }

  // Colour of the lines to values drawn outside the slices.
  public void setValueLineColor(int color) {
  }
}
