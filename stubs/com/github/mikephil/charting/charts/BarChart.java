// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Bars (stacked ones as segments) with their value labels above. */
public class BarChart extends BarLineChartBase<BarData> {
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bar = new RectF();

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BarChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void drawData(Canvas canvas, float[] window) {
    float half = mData.getBarWidth() / 2f;
    for (BarDataSet set : mData.getDataSets()) {
      for (int i = 0; i < set.getEntryCount(); i++) {
        BarEntry e = set.getEntryForIndex(i);
        float left = px(e.getX() - half, window);
        float right = px(e.getX() + half, window);
        float[] vals = e.getYVals();
        if (vals == null) {
          barPaint.setColor(set.getColor(i));
          bar.set(left, py(Math.max(0f, e.getY())), right, py(Math.min(0f, e.getY())));
          canvas.drawRect(bar, barPaint);
        } else {
          float pos = 0f;
          float neg = 0f;
          for (int k = 0; k < vals.length; k++) {
            float v = vals[k];
            float from = v >= 0 ? pos : neg;
            float to = from + v;
            if (v >= 0) pos = to;
            else neg = to;
            barPaint.setColor(set.getColor(k));
            bar.set(left, py(Math.max(from, to)), right, py(Math.min(from, to)));
            canvas.drawRect(bar, barPaint);
          }
        }
        if (set.isDrawValuesEnabled()) {
          mTextPaint.setTextAlign(Paint.Align.CENTER);
          mTextPaint.setColor(set.getValueTextColor());
          String text = set.getValueFormatter() != null ? set.getValueFormatter().getBarLabel(e) : String.valueOf(e.getY());
          canvas.drawText(text, (left + right) / 2f, py(Math.max(0f, e.getY())) - 3 * density, mTextPaint);
        }
      }
    }
  }
}
