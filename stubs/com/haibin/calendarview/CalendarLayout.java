// Small stand-in for CalendarView by haibin (com.haibin.calendarview): one month grid at a time
// (swipe or scroll calls change the month), drawn through the MonthView subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.widget.LinearLayout;

/**
 * The container of a CalendarView and the content below it. The real one folds the month to a
 * week as the content scrolls; this stand-in keeps the month open and only holds the settings.
 */
public class CalendarLayout extends LinearLayout {
  protected int mContentViewId;
  protected int mDefaultStatus;
  protected int mCalendarShowMode;
  protected int mGestureMode;
  protected int mContentViewTranslateY;
  protected boolean isAnimating;
  protected VelocityTracker mVelocityTracker;
  protected int mMaximumVelocity;

  public CalendarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }
}
