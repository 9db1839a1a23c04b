// Small stand-in for CalendarView by haibin (com.haibin.calendarview): one month grid at a time
// (swipe or scroll calls change the month), drawn through the MonthView subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shows one month at a time through the month view class; a horizontal fling changes month. */
public class CalendarView extends FrameLayout {
  public interface OnMonthChangeListener {
    void onMonthChange(int year, int month);
  }

  public interface OnCalendarSelectListener {
    void onCalendarOutOfRange(Calendar calendar);

    void onCalendarSelect(Calendar calendar, boolean isClick);
  }

  private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

  private final Calendar currentDay = today();
  private int year = currentDay.getYear();
  private int month = currentDay.getMonth();
  private Calendar selected = currentDay;
  private Map<String, Calendar> schemes = new HashMap<>();
  private BaseMonthView monthView;
  private OnMonthChangeListener monthChangeListener;
  private OnCalendarSelectListener selectListener;
  private final GestureDetector gestures;

  public CalendarView(Context context) {
    this(context, null);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        if (Math.abs(vx) <= Math.abs(vy)) return false;
        if (vx < 0) scrollToNext();
        else scrollToPre();
        return true;
      }
    });
    String className = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
    if (className != null) {
      try {
        setMonthView(Class.forName(className));
      } catch (ClassNotFoundException e) {
        throw new IllegalArgumentException("month_view class not found: " + className, e);
      }
    }
  }

  private static Calendar today() {
    java.util.Calendar now = java.util.Calendar.getInstance();
    Calendar c = new Calendar();
    c.setYear(now.get(java.util.Calendar.YEAR));
    c.setMonth(now.get(java.util.Calendar.MONTH) + 1);
    c.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
    c.setCurrentDay(true);
    c.setCurrentMonth(true);
    return c;
  }

  public void setMonthView(Class<?> cls) {
    try {
      BaseMonthView view = (BaseMonthView) cls.getConstructor(Context.class).newInstance(getContext());
      if (monthView != null) removeView(monthView);
      monthView = view;
      monthView.mParent = this;
      addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      refresh();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot create month view " + cls, e);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    gestures.onTouchEvent(ev);
    return false;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 6 / 7, MeasureSpec.EXACTLY);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public void setOnMonthChangeListener(OnMonthChangeListener listener) {
    monthChangeListener = listener;
  }

  public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
    selectListener = listener;
  }

  /** Marks days: keys are Calendar.toString() (yyyyMMdd), values carry the scheme. */
  public void setSchemeDate(Map<String, Calendar> schemeDates) {
    schemes = schemeDates == null ? new HashMap<>() : schemeDates;
    refresh();
  }

  public int getCurYear() {
    return year;
  }

  public int getCurMonth() {
    return month;
  }

  public int getCurDay() {
    return currentDay.getDay();
  }

  public Calendar getSelectedCalendar() {
    return selected;
  }

  public void scrollToNext() {
    showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
  }

  public void scrollToPre() {
    showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
  }

  public void scrollToCurrent() {
    scrollToCalendar(currentDay.getYear(), currentDay.getMonth(), currentDay.getDay());
  }

  public void scrollToCalendar(int year, int month, int day) {
    Calendar target = new Calendar();
    target.setYear(year);
    target.setMonth(month);
    target.setDay(day);
    showMonth(year, month);
    select(target, false);
  }

  void select(Calendar calendar, boolean isClick) {
    selected = calendar;
    if (calendar.getYear() != year || calendar.getMonth() != month) showMonth(calendar.getYear(), calendar.getMonth());
    else if (monthView != null) monthView.invalidate();
    if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
  }

  private void showMonth(int y, int m) {
    boolean changed = y != year || m != month;
    year = y;
    month = m;
    refresh();
    if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
  }

  private void refresh() {
    if (monthView != null) monthView.setup(monthItems());
  }

  /** The 42 days from the Sunday on or before the 1st. */
  List<Calendar> monthItems() {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, 1);
    c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
    List<Calendar> items = new ArrayList<>(42);
    for (int i = 0; i < 42; i++) {
      Calendar day = new Calendar();
      day.setYear(c.get(java.util.Calendar.YEAR));
      day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
      day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
      day.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
      day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
      day.setCurrentDay(day.equals(currentDay));
      Calendar scheme = schemes.get(day.toString());
      if (scheme != null) {
        day.setScheme(scheme.getScheme());
        day.setSchemeColor(scheme.getSchemeColor());
      }
      items.add(day);
      c.add(java.util.Calendar.DAY_OF_MONTH, 1);
    }
    return Collections.unmodifiableList(items);
  }
}
