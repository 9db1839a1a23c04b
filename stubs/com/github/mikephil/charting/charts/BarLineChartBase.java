// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/** Charts on x/y axes: draws the grid and labels, then the data inside the content rect. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
  protected final XAxis mXAxis = new XAxis();
  protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final RectF mContent = new RectF();
  private boolean dragXEnabled = true;
  private boolean dragYEnabled = true;
  private boolean scaleXEnabled = true;
  private boolean scaleYEnabled = true;
  private float visibleXRangeMaximum = Float.MAX_VALUE;
  /** The lowest x shown when fewer than all x values fit. */
  protected float mLowestVisibleX = -Float.MAX_VALUE;

  public BarLineChartBase(Context context) {
    super(context);
  }

  public BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public boolean isDragXEnabled() {
    return dragXEnabled;
  }

  public void setDragXEnabled(boolean enabled) {
    dragXEnabled = enabled;
  }

  public boolean isDragYEnabled() {
    return dragYEnabled;
  }

  public void setDragYEnabled(boolean enabled) {
    dragYEnabled = enabled;
  }

  public boolean isScaleXEnabled() {
    return scaleXEnabled;
  }

  public void setScaleXEnabled(boolean enabled) {
    scaleXEnabled = enabled;
  }

  public boolean isScaleYEnabled() {
    return scaleYEnabled;
  }

  public void setScaleYEnabled(boolean enabled) {
    scaleYEnabled = enabled;
  }

  public void setVisibleXRangeMaximum(float range) {
    visibleXRangeMaximum = range;
    invalidate();
  }

  public float getVisibleXRange() {
    return Math.min(visibleXRangeMaximum, xMaxShown() - xMinShown());
  }

  /** Scrolls so that xValue is the lowest x shown. */
  public void moveViewToX(float xValue) {
    mLowestVisibleX = xValue;
    invalidate();
  }

  protected float xMinShown() {
    return mData.getXMin() - 0.5f;
  }

  protected float xMaxShown() {
    return mData.getXMax() + 0.5f;
  }

  protected float yMinShown() {
    Float min = mAxisLeft.getAxisMinimumOrNull();
    return min != null ? min : Math.min(0f, mData.getYMin());
  }

  protected float yMaxShown() {
    Float max = mAxisLeft.getAxisMaximumOrNull();
    float top = max != null ? max : Math.max(0f, mData.getYMax());
    return top == yMinShown() ? top + 1f : top;
  }

  /** Range [from, to] of x values on screen. */
  protected float[] xWindow() {
    float from = xMinShown();
    float to = xMaxShown();
    if (to - from > visibleXRangeMaximum) {
      float start = Math.max(from, Math.min(mLowestVisibleX, to - visibleXRangeMaximum));
      from = start;
      to = start + visibleXRangeMaximum;
    }
    return new float[] {from, to};
  }

  protected float px(float x, float[] window) {
    return mContent.left + (x - window[0]) / (window[1] - window[0]) * mContent.width();
  }

  protected float py(float y) {
    return mContent.bottom - (y - yMinShown()) / (yMaxShown() - yMinShown()) * mContent.height();
  }

  @Override
  protected void drawChart(Canvas canvas) {
    float label = mTextPaint.getTextSize() + 4 * density;
    boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
    mContent.set(getPaddingLeft() + extraLeftOffset + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? 3 * label : 0),
        getPaddingTop() + extraTopOffset + (xBottom ? label / 2 : label),
        getWidth() - getPaddingRight() - extraRightOffset,
        getHeight() - getPaddingBottom() - extraBottomOffset - (xBottom ? label : label / 2));
    float[] window = xWindow();
    float yMin = yMinShown();
    float yMax = yMaxShown();
    if (mAxisLeft.isEnabled()) {
      int n = mAxisLeft.getLabelCount();
      mTextPaint.setTextAlign(Paint.Align.RIGHT);
      mTextPaint.setColor(mAxisLeft.getTextColor());
      mLinePaint.setColor(mAxisLeft.getGridColor());
      for (int i = 0; i < n; i++) {
        float v = yMin + (yMax - yMin) * i / (n - 1);
        float y = py(v);
        if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        if (mAxisLeft.isDrawLabelsEnabled()) canvas.drawText(mAxisLeft.label(v), mContent.left - 4 * density, y, mTextPaint);
      }
    }
    if (mXAxis.isEnabled()) {
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      mTextPaint.setColor(mXAxis.getTextColor());
      mLinePaint.setColor(mXAxis.getAxisLineColor());
      float axisY = xBottom ? mContent.bottom : mContent.top;
      if (mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mLinePaint);
      float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
      for (float x = (float) Math.ceil(window[0] / step) * step; x <= window[1]; x += step) {
        float sx = px(x, window);
        if (mXAxis.isDrawGridLinesEnabled()) {
          mLinePaint.setColor(mXAxis.getGridColor());
          mLinePaint.setPathEffect(mXAxis.getGridDashPathEffect());
          canvas.drawLine(sx, mContent.top, sx, mContent.bottom, mLinePaint);
          mLinePaint.setPathEffect(null);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
          canvas.drawText(mXAxis.label(x), sx, xBottom ? mContent.bottom + label - 2 * density : mContent.top - 4 * density, mTextPaint);
        }
      }
    }
    canvas.save();
    canvas.clipRect(mContent.left - 1, mContent.top - label, mContent.right + 1, mContent.bottom + 1);
    drawData(canvas, window);
    canvas.restore();
  }

  protected abstract void drawData(Canvas canvas, float[] window);

  // Obfuscated no-argument call of the statistics charts: the code does not show which chart setting it is.
  public void Wwwwwwwwwwwwww() {
  }
}
