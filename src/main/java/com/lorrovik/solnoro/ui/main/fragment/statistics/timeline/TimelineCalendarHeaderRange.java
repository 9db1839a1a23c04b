/*
 * Holds two dates, each split into year, month and day ints, with equality, hashing and a readable
 * string form based on their values. The constructor stores the six numbers as given and checks
 * neither their ranges nor that the minimum comes before the maximum, so callers own that
 * ordering.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineCalendarHeaderRange {
   public final int minYear;
   public final int minMonth;
   public final int minDay;
   public final int maxYear;
   public final int maxMonth;
   public final int maxDay;

   public TimelineCalendarHeaderRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
      this.minYear = minYear;
      this.minMonth = minMonth;
      this.minDay = minDay;
      this.maxYear = maxYear;
      this.maxMonth = maxMonth;
      this.maxDay = maxDay;
   }

   /**
    * Returns false for null or any other type through the instanceof test, then compares the six
    * fields in declaration order and stops at the first mismatch.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimelineCalendarHeaderRange)) {
         return false;
      } else {
         TimelineCalendarHeaderRange that = (TimelineCalendarHeaderRange)other;
         if (this.minYear != that.minYear) {
            return false;
         } else if (this.minMonth != that.minMonth) {
            return false;
         } else if (this.minDay != that.minDay) {
            return false;
         } else if (this.maxYear != that.maxYear) {
            return false;
         } else if (this.maxMonth != that.maxMonth) {
            return false;
         } else {
            return this.maxDay == that.maxDay;
         }
      }
   }

   /**
    * Folds the six fields into a base-31 polynomial in the same order as equals; for example,
    * minMonth set to 1 with every other field 0 gives 31^4 = 923521, and larger values wrap
    * silently in int arithmetic.
    */
   public int hashCode() {
      int minYearHash = Integer.hashCode(this.minYear);
      int minMonthHash = Integer.hashCode(this.minMonth);
      int minDayHash = Integer.hashCode(this.minDay);
      int maxYearHash = Integer.hashCode(this.maxYear);
      int maxMonthHash = Integer.hashCode(this.maxMonth);
      return ((((minYearHash * 31 + minMonthHash) * 31 + minDayHash) * 31 + maxYearHash) * 31 + maxMonthHash) * 31 + Integer.hashCode(this.maxDay);
   }

   public String toString() {
      return "TimelineCalendarHeaderRange(minYear=" + this.minYear + ", minMonth=" + this.minMonth + ", minDay=" + this.minDay + ", maxYear=" + this.maxYear + ", maxMonth=" + this.maxMonth + ", maxDay=" + this.maxDay + ")";
   }
}
