/*
 * Holds one event's placement as a row index plus start and end indices, together with the list
 * item it shows and its background and text colours. The constructor can reset either colour to 0
 * through a bit mask, and equals, hashCode and toString cover all six fields.
 */
package com.zalratec.app.data.calendar.model;

import kotlin.jvm.internal.Intrinsics;

public final class DayEvent {
   /**
    * The row, item and colours can be changed after construction, but the start and end indices
    * are fixed.
    */
   public int rowIndex;
   public final int startIndex;
   public final int endIndex;
   public ListItem calendarBook;
   public int eventBgColor;
   public int eventTextColor;

   /**
    * calendarBook must be non-null. A mask of 48 zeroes both colours, 16 zeroes only the
    * background, and other bits have no effect.
    */
   public DayEvent(int rowIndex, int startIndex, int endIndex, ListItem calendarBook, int eventBgColor, int eventTextColor, int defaultsMask) {
      Intrinsics.checkNotNullParameter(calendarBook, "calendarBook");
      // bits 0x10 and 0x20 of the mask make the colours fall back to 0
      eventBgColor = (defaultsMask & 16) != 0 ? 0 : eventBgColor;
      eventTextColor = (defaultsMask & 32) != 0 ? 0 : eventTextColor;
      this.rowIndex = rowIndex;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.calendarBook = calendarBook;
      this.eventBgColor = eventBgColor;
      this.eventTextColor = eventTextColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DayEvent)) {
         return false;
      } else {
         DayEvent event = (DayEvent)other;
         if (this.rowIndex != event.rowIndex) {
            return false;
         } else if (this.startIndex != event.startIndex) {
            return false;
         } else if (this.endIndex != event.endIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.calendarBook, event.calendarBook)) {
            return false;
         } else if (this.eventBgColor != event.eventBgColor) {
            return false;
         } else {
            return this.eventTextColor == event.eventTextColor;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields in the same order as equals with multiplier 31, so equal events give
      // equal hashes.
      return ((((this.rowIndex * 31 + this.startIndex) * 31 + this.endIndex) * 31 + this.calendarBook.hashCode()) * 31 + this.eventBgColor) * 31 + this.eventTextColor;
   }

   @Override
   public String toString() {
      return "DayEvent(rowIndex=" + this.rowIndex + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", calendarBook=" + this.calendarBook + ", eventBgColor=" + this.eventBgColor + ", eventTextColor=" + this.eventTextColor + ')';
   }
}
