// Small stand-in for CalendarView by haibin (com.haibin.calendarview): one month grid at a time
// (swipe or scroll calls change the month), drawn through the MonthView subclass hooks.
package com.haibin.calendarview;

import android.content.Context;

/** The base that app month views extend. */
public abstract class MonthView extends BaseMonthView {
  public MonthView(Context context) {
    super(context);
  }
}
