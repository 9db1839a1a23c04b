// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

/** Holds the data and the shared settings; subclasses draw. */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
  protected T mData;
  protected final Description mDescription = new Description();
  protected final Legend mLegend = new Legend();
  protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected final float density;
  private boolean highlightPerTapEnabled = true;
  private boolean touchEnabled = true;
  private float dragDecelerationFrictionCoef = 0.9f;
  private String noDataText = "No chart data available.";
  protected float extraLeftOffset;
  protected float extraRightOffset;
  protected float extraTopOffset;
  protected float extraBottomOffset;

  public Chart(Context context) {
    this(context, null);
  }

  public Chart(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Chart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
    density = context.getResources().getDisplayMetrics().density;
    mTextPaint.setTextSize(10 * density);
    mTextPaint.setColor(Color.BLACK);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
  }

  public T getData() {
    return mData;
  }

  public void setData(T data) {
    mData = data;
    if (data != null) data.notifyDataChanged();
    invalidate();
  }

  public void clear() {
    mData = null;
    invalidate();
  }

  public void notifyDataSetChanged() {
    if (mData != null) mData.notifyDataChanged();
    invalidate();
  }

  public Description getDescription() {
    return mDescription;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public boolean isHighlightPerTapEnabled() {
    return highlightPerTapEnabled;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    highlightPerTapEnabled = enabled;
  }

  public void setTouchEnabled(boolean enabled) {
    touchEnabled = enabled;
  }

  public boolean isTouchEnabled() {
    return touchEnabled;
  }

  public float getDragDecelerationFrictionCoef() {
    return dragDecelerationFrictionCoef;
  }

  public void setDragDecelerationFrictionCoef(float coef) {
    dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
  }

  public void setNoDataText(String text) {
    noDataText = text;
  }

  public float getExtraLeftOffset() {
    return extraLeftOffset;
  }

  public void setExtraLeftOffset(float offset) {
    extraLeftOffset = offset;
  }

  public float getExtraRightOffset() {
    return extraRightOffset;
  }

  public void setExtraRightOffset(float offset) {
    extraRightOffset = offset;
  }

  public float getExtraTopOffset() {
    return extraTopOffset;
  }

  public void setExtraTopOffset(float offset) {
    extraTopOffset = offset;
  }

  public float getExtraBottomOffset() {
    return extraBottomOffset;
  }

  public void setExtraBottomOffset(float offset) {
    extraBottomOffset = offset;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (mData == null || mData.getEntryCount() == 0) {
      mTextPaint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
      return;
    }
    drawChart(canvas);
    if (mDescription.isEnabled() && mDescription.getText() != null) {
      mTextPaint.setTextAlign(Paint.Align.RIGHT);
      mTextPaint.setColor(mDescription.getTextColor());
      canvas.drawText(mDescription.getText(), getWidth() - 4 * density, getHeight() - 4 * density, mTextPaint);
    }
  }

  protected abstract void drawChart(Canvas canvas);
}
