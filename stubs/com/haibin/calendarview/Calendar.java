// Small stand-in for CalendarView by haibin (com.haibin.calendarview): one month grid at a time
// (swipe or scroll calls change the month), drawn through the MonthView subclass hooks.
package com.haibin.calendarview;

import java.io.Serializable;

/** One day: year, month (1..12) and day, with flags and an optional scheme text. */
public class Calendar implements Serializable, Comparable<Calendar> {
  private int year;
  private int month;
  private int day;
  private int week;
  private boolean currentMonth;
  private boolean currentDay;
  private String scheme;
  private int schemeColor;

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  /** Day of week, 0 = Sunday. */
  public int getWeek() {
    return week;
  }

  public void setWeek(int week) {
    this.week = week;
  }

  public boolean isCurrentMonth() {
    return currentMonth;
  }

  public void setCurrentMonth(boolean currentMonth) {
    this.currentMonth = currentMonth;
  }

  public boolean isCurrentDay() {
    return currentDay;
  }

  public void setCurrentDay(boolean currentDay) {
    this.currentDay = currentDay;
  }

  public String getScheme() {
    return scheme;
  }

  public void setScheme(String scheme) {
    this.scheme = scheme;
  }

  public int getSchemeColor() {
    return schemeColor;
  }

  public void setSchemeColor(int schemeColor) {
    this.schemeColor = schemeColor;
  }

  public boolean hasScheme() {
    return scheme != null && !scheme.isEmpty();
  }

  public long getTimeInMillis() {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, day);
    return c.getTimeInMillis();
  }

  /** Whole days from {@code calendar} to this day: positive when this day is later. */
  public int differ(Calendar calendar) {
    if (calendar == null) return Integer.MIN_VALUE;
    return (int) Math.round((getTimeInMillis() - calendar.getTimeInMillis()) / 86_400_000.0);
  }

  @Override
  public int compareTo(Calendar other) {
    return toString().compareTo(other.toString());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Calendar)) return false;
    Calendar c = (Calendar) o;
    return c.year == year && c.month == month && c.day == day;
  }

  @Override
  public int hashCode() {
    return (year * 100 + month) * 100 + day;
  }

  /** yyyyMMdd, the key of setSchemeDate maps. */
  @Override
  public String toString() {
    return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
  }
}
