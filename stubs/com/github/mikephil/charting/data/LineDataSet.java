// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
  public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

  private Mode mode = Mode.LINEAR;
  private float lineWidth = 2.5f;
  private boolean drawCircles = true;
  private boolean drawCircleHole = true;
  private int circleColor = Color.rgb(140, 234, 255);
  private float circleRadius = 4f;
  private boolean drawFilled;
  private Drawable fillDrawable;
  private int fillColor = Color.rgb(140, 234, 255);

  public LineDataSet(List<Entry> entries) {
    this(entries, "");
  }

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float width) {
    this.lineWidth = width;
  }

  public boolean isDrawCirclesEnabled() {
    return drawCircles;
  }

  public void setDrawCircles(boolean enabled) {
    this.drawCircles = enabled;
  }

  public boolean isDrawCircleHoleEnabled() {
    return drawCircleHole;
  }

  public void setDrawCircleHole(boolean enabled) {
    this.drawCircleHole = enabled;
  }

  public int getCircleColor() {
    return circleColor;
  }

  public void setCircleColor(int color) {
    this.circleColor = color;
  }

  public float getCircleRadius() {
    return circleRadius;
  }

  public void setCircleRadius(float radius) {
    this.circleRadius = radius;
  }

  public boolean isDrawFilledEnabled() {
    return drawFilled;
  }

  public void setDrawFilled(boolean filled) {
    this.drawFilled = filled;
  }

  public Drawable getFillDrawable() {
    return fillDrawable;
  }

  public void setFillDrawable(Drawable drawable) {
    this.fillDrawable = drawable;
  }

  public int getFillColor() {
    return fillColor;
  }

  public void setFillColor(int color) {
    this.fillColor = color;
    this.fillDrawable = null;
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwww() {
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwww() {
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwww() {
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwww() {
  }

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwwwwwwww() {
  }

  // Obfuscated call with a colour (after setColor): the code does not show whether it is the circle, hole or fill colour.
  public void Wwwwwwwwwwwwwwwwww(int color) {
  }
}
