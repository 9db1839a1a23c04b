// Small stand-in for CalendarView by haibin (com.haibin.calendarview): one month grid at a time
// (swipe or scroll calls change the month), drawn through the MonthView subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A 6 x 7 grid of one month (with the neighbouring days that fill it). */
public abstract class BaseMonthView extends View {
  protected final Paint mCurMonthTextPaint = textPaint(0xFF111111);
  protected final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
  protected final Paint mCurDayTextPaint = textPaint(Color.RED);
  protected final Paint mSchemeTextPaint = textPaint(0xFF111111);
  protected final Paint mSelectTextPaint = textPaint(Color.WHITE);
  protected final Paint mSelectedPaint = fillPaint(0x500000FF);
  protected final Paint mSchemePaint = fillPaint(0xFFEFEFEF);
  protected int mItemWidth;
  protected int mItemHeight;
  protected float mTextBaseLine;
  protected List<Calendar> mItems = new ArrayList<>();
  CalendarView mParent;

  public BaseMonthView(Context context) {
    super(context);
  }

  private Paint textPaint(int color) {
    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    p.setColor(color);
    p.setTextAlign(Paint.Align.CENTER);
    p.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    return p;
  }

  private static Paint fillPaint(int color) {
    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
    p.setStyle(Paint.Style.FILL);
    p.setColor(color);
    return p;
  }

  void setup(List<Calendar> items) {
    mItems = items;
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    mItemHeight = h / 6;
    Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
    mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2f;
    onPreviewHook();
  }

  /** Runs once the item size is known, before drawing. */
  protected void onPreviewHook() {
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
      int col = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
      int row = (int) (event.getY() / mItemHeight);
      int index = row * 7 + col;
      if (col >= 0 && col < 7 && index >= 0 && index < mItems.size() && mParent != null) {
        mParent.select(mItems.get(index), true);
      }
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Calendar selected = mParent == null ? null : mParent.getSelectedCalendar();
    for (int i = 0; i < mItems.size(); i++) {
      Calendar calendar = mItems.get(i);
      int x = getPaddingLeft() + (i % 7) * mItemWidth;
      int y = (i / 7) * mItemHeight;
      boolean isSelected = calendar.equals(selected);
      boolean hasScheme = calendar.hasScheme();
      if (hasScheme) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
        if (drawScheme) {
          mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemePaint.getColor());
          onDrawScheme(canvas, calendar, x, y);
        }
      } else if (isSelected) {
        onDrawSelected(canvas, calendar, x, y, false);
      }
      onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
  }

  /** Draws the selection; returning true lets the scheme be drawn over it as well. */
  protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

  protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

  protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
