// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Slices in proportion to the values, an optional hole with centre text, value labels. */
public class PieChart extends PieRadarChartBase<PieData> {
  private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private boolean usePercentValues;
  private boolean drawHoleEnabled = true;
  private float holeRadius = 50f;
  private float transparentCircleRadius = 55f;
  private int holeColor = Color.WHITE;
  private int transparentCircleColor = Color.WHITE;
  private int transparentCircleAlpha = 100;
  private CharSequence centerText = "";
  private boolean drawCenterText = true;
  private boolean drawEntryLabels = true;

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  public boolean isUsePercentValuesEnabled() {
    return usePercentValues;
  }

  public boolean isDrawHoleEnabled() {
    return drawHoleEnabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHoleEnabled = enabled;
  }

  public float getHoleRadius() {
    return holeRadius;
  }

  public void setHoleRadius(float percent) {
    holeRadius = percent;
  }

  public float getTransparentCircleRadius() {
    return transparentCircleRadius;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadius = percent;
  }

  public void setHoleColor(int color) {
    holeColor = color;
  }

  public void setTransparentCircleColor(int color) {
    transparentCircleColor = color;
  }

  public void setTransparentCircleAlpha(int alpha) {
    transparentCircleAlpha = alpha;
  }

  public CharSequence getCenterText() {
    return centerText;
  }

  public void setCenterText(CharSequence text) {
    centerText = text == null ? "" : text;
  }

  public void setDrawCenterText(boolean enabled) {
    drawCenterText = enabled;
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
  }

  @Override
  protected void drawChart(Canvas canvas) {
    PieDataSet set = mData.getDataSet();
    float sum = mData.getYValueSum();
    if (sum <= 0f) return;
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = Math.min(getWidth() - extraLeftOffset - extraRightOffset, getHeight()) / 2f - 24 * density;
    if (radius <= 0) return;
    oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
    float angle = mRotationAngle;
    float gap = set.getSliceSpace();
    for (int i = 0; i < set.getEntryCount(); i++) {
      PieEntry e = set.getEntryForIndex(i);
      float sweep = 360f * e.getValue() / sum;
      slicePaint.setColor(set.getColor(i));
      canvas.drawArc(oval, angle + gap / 2, Math.max(sweep - gap, 0f), true, slicePaint);
      if (set.isDrawValuesEnabled() && e.getValue() > 0f) {
        double mid = Math.toRadians(angle + sweep / 2);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float r = outside ? radius + 12 * density : radius * (drawHoleEnabled ? (1 + holeRadius / 100f) / 2f : 0.65f);
        float value = usePercentValues ? e.getValue() / sum * 100f : e.getValue();
        String text = set.getValueFormatter() != null ? set.getValueFormatter().getPieLabel(value, e) : String.valueOf(value);
        if (drawEntryLabels && e.getLabel() != null) text = e.getLabel() + " " + text;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(set.getValueTextColor());
        canvas.drawText(text, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), mTextPaint);
      }
      angle += sweep;
    }
    if (drawHoleEnabled) {
      slicePaint.setColor(transparentCircleColor);
      slicePaint.setAlpha(transparentCircleAlpha);
      canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
      slicePaint.setAlpha(255);
      slicePaint.setColor(holeColor);
      canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
      if (drawCenterText && centerText.length() > 0) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        canvas.drawText(centerText.toString(), cx, cy, mTextPaint);
      }
    }
  }

  // setExtraOffsets(left, top, right, bottom) in the library; the calls here carry no values, so this one does nothing.
  public void setExtraOffsets() {
  }

  // highlightValues(Highlight[]) in the library; the calls here carry no value, so this one does nothing.
  public void highlightValues() {
  }
}
