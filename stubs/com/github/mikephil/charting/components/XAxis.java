// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

  private XAxisPosition position = XAxisPosition.TOP;

  public XAxisPosition getPosition() {
    return position;
  }

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwwwwwwwww() {
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwwwwwwwwww() {
  }

  // Obfuscated call with the divider colour: the code does not show whether it is the grid or the axis-line colour.
  public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int color) {
  }

  // Obfuscated call with a dash effect: the code does not show whether it dashes the grid or the axis line.
  public void Wwwwwwwwwwwwwwwwwwwwwwwwwww(android.graphics.DashPathEffect effect) {
  }
}
