// Small stand-in for MPAndroidChart (com.github.mikephil.charting): plain bar, line and pie
// charts drawn from the data given, with the setters this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Lines through the entries (horizontal Bezier curves when asked), optional fill and circles. */
public class LineChart extends BarLineChartBase<LineData> {
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected float xMinShown() {
    return mData.getXMin();
  }

  @Override
  protected float xMaxShown() {
    return mData.getXMax() == mData.getXMin() ? mData.getXMax() + 1f : mData.getXMax();
  }

  @Override
  protected void drawData(Canvas canvas, float[] window) {
    for (LineDataSet set : mData.getDataSets()) {
      int n = set.getEntryCount();
      if (n == 0) continue;
      Path path = new Path();
      float prevX = 0f;
      float prevY = 0f;
      for (int i = 0; i < n; i++) {
        Entry e = set.getEntryForIndex(i);
        float x = px(e.getX(), window);
        float y = py(e.getY());
        if (i == 0) path.moveTo(x, y);
        else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
          float mid = (prevX + x) / 2f;
          path.cubicTo(mid, prevY, mid, y, x, y);
        } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
          path.lineTo(x, prevY);
          path.lineTo(x, y);
        } else {
          path.lineTo(x, y);
        }
        prevX = x;
        prevY = y;
      }
      if (set.isDrawFilledEnabled()) {
        Path fill = new Path(path);
        fill.lineTo(prevX, mContent.bottom);
        fill.lineTo(px(set.getEntryForIndex(0).getX(), window), mContent.bottom);
        fill.close();
        canvas.save();
        canvas.clipPath(fill);
        Drawable d = set.getFillDrawable();
        if (d != null) {
          d.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
          d.draw(canvas);
        } else {
          canvas.drawColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
        }
        canvas.restore();
      }
      linePaint.setStyle(Paint.Style.STROKE);
      linePaint.setStrokeWidth(set.getLineWidth() * density);
      linePaint.setColor(set.getColor());
      canvas.drawPath(path, linePaint);
      linePaint.setStyle(Paint.Style.FILL);
      for (int i = 0; i < n; i++) {
        Entry e = set.getEntryForIndex(i);
        float x = px(e.getX(), window);
        float y = py(e.getY());
        if (set.isDrawCirclesEnabled()) {
          linePaint.setColor(set.getCircleColor());
          canvas.drawCircle(x, y, set.getCircleRadius() * density, linePaint);
        }
        if (set.isDrawValuesEnabled()) {
          mTextPaint.setTextAlign(Paint.Align.CENTER);
          mTextPaint.setColor(set.getValueTextColor());
          String text = set.getValueFormatter() != null ? set.getValueFormatter().getPointLabel(e) : String.valueOf(e.getY());
          canvas.drawText(text, x, y - 6 * density, mTextPaint);
        }
      }
    }
  }
}
