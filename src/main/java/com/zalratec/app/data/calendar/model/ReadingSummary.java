/*
 * Pairs a book with a reading time in seconds and a note count, and builds a short Chinese summary
 * from such counts. formatDuration turns seconds into an hours-and-minutes string, and
 * buildSummary puts that text and the note count into a Spanny with the numbers in bold. Both
 * static methods take the raw counts as arguments and never read the instance fields.
 */
package com.zalratec.app.data.calendar.model;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.StyleSpan;

import com.binaryfork.spanny.Spanny;

import com.lorrovik.common.model.vo.Book;

public final class ReadingSummary {
   public final Book book;
   public final int readSeconds;
   public final int noteCount;

   /**
    * Rejects a null book through the Kotlin null check; the two counts are stored as given, with
    * no range check.
    */
   public ReadingSummary(Book book, int readSeconds, int noteCount) {
      Intrinsics.checkNotNullParameter(book, "book");
      this.book = book;
      this.readSeconds = readSeconds;
      this.noteCount = noteCount;
   }

   // Formats a number of seconds as hours and minutes
   public static final String formatDuration(long seconds) {
      long secondsPerHour = 3600;
      // Leftover seconds below a whole minute are dropped: 3725 gives one hour and a remainder of
      // 125, which makes two minutes.
      long hourCount = seconds / secondsPerHour;
      long remainder = seconds % secondsPerHour;
      int secondsPerMinute = 60;
      long minuteCount = remainder / (long)secondsPerMinute;
      String hours;
      // Both numbers are written plainly with no zero padding, so 5 stays "5".
      if (hourCount < 10L) {
         hours = String.valueOf(hourCount);
      } else {
         hours = String.valueOf(hourCount);
      }

      String minutes;
      if (minuteCount < 10L) {
         minutes = String.valueOf(minuteCount);
      } else {
         minutes = String.valueOf(minuteCount);
      }

      String result;
      // Both nonzero gives hours and minutes, under an hour gives minutes only, and anything else
      // takes the hour-only form, so 7200 gives "2 时" and 30 gives "0 时".
      if (hourCount != 0L && minuteCount != 0L) {
         result = "" + hours + " 小时 " + minutes + " 分";
      } else if (hourCount == 0L && minuteCount != 0L) {
         result = "" + minutes + " 分";
      } else {
         result = "" + hours + " 时";
      }

      return result;
   }

   /**
    * A count takes part only when it is nonzero, and when both are zero the result is an empty
    * Spanny; StyleSpan(1) is Typeface.BOLD.
    */
   public static final Spanny buildSummary(int readSeconds, int noteCount) {
      Spanny summary;
      if (readSeconds != 0 && noteCount != 0) {
         summary = new Spanny("读 ");
         summary.append(new Spanny(String.valueOf(formatDuration((long)readSeconds)), new StyleSpan(1)));
         summary.append("，记 ");
         summary.append(new Spanny(String.valueOf(noteCount), new StyleSpan(1)));
         summary.append(" 条笔记");
      } else if (readSeconds == 0 && noteCount != 0) {
         summary = new Spanny("记 ");
         summary.append(new Spanny(String.valueOf(noteCount), new StyleSpan(1)));
         summary.append(" 条笔记");
      } else if (readSeconds != 0 && noteCount == 0) {
         summary = new Spanny("读 ");
         summary.append(new Spanny(String.valueOf(formatDuration((long)readSeconds)), new StyleSpan(1)));
      } else {
         summary = new Spanny("");
      }

      return summary;
   }

}
