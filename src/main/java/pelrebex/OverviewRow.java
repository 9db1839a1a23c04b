/*
 * Carries one row of aggregate reading statistics as twenty-one public final primitive fields:
 * book counts by status, note, idea, review, related and check-in counts, reading-time totals,
 * event counts, day and finished counts, and three latest-read values. The constructor copies its
 * arguments one-to-one, and no value can change after that. equals, hashCode and toString all walk
 * the same twenty-one fields in declaration order, so two rows built from the same numbers compare
 * equal, hash alike and print alike.
 */
package pelrebex;

public final class OverviewRow {
   /**
    * All fields are public and final and are read directly, with no getters. A field added here
    * must also be added to the constructor, equals, hashCode and toString to keep those four in
    * step.
    */
   public final int bookCount;
   public final int wantReadBookCount;
   public final int readingBookCount;
   public final int finishedBookCountAll;
   public final int abandonedBookCount;
   public final int onHoldBookCount;
   public final int noteCount;
   public final int ideaCount;
   public final int reviewCount;
   public final int relatedCount;
   public final int checkInCount;
   public final long readingSeconds;
   public final long exactReadingSeconds;
   public final long dateOnlyReadingSeconds;
   public final int exactEventCount;
   public final int dateOnlyEventCount;
   public final int readingDays;
   public final int finishedBookCount;
   public final long latestReadEventAt;
   public final long latestExactReadAt;
   public final long latestDateOnlyReadAt;

   /**
    * Arguments are positional and all numeric, so swapping two of the same type (for example
    * readingSeconds and exactReadingSeconds, both long) compiles without error. The parameter
    * order matches the field order exactly.
    */
   public OverviewRow(
           int bookCount,
           int wantReadBookCount,
           int readingBookCount,
           int finishedBookCountAll,
           int abandonedBookCount,
           int onHoldBookCount,
           int noteCount,
           int ideaCount,
           int reviewCount,
           int relatedCount,
           int checkInCount,
           long readingSeconds,
           long exactReadingSeconds,
           long dateOnlyReadingSeconds,
           int exactEventCount,
           int dateOnlyEventCount,
           int readingDays,
           int finishedBookCount,
           long latestReadEventAt,
           long latestExactReadAt,
           long latestDateOnlyReadAt
   ) {
      this.bookCount = bookCount;
      this.wantReadBookCount = wantReadBookCount;
      this.readingBookCount = readingBookCount;
      this.finishedBookCountAll = finishedBookCountAll;
      this.abandonedBookCount = abandonedBookCount;
      this.onHoldBookCount = onHoldBookCount;
      this.noteCount = noteCount;
      this.ideaCount = ideaCount;
      this.reviewCount = reviewCount;
      this.relatedCount = relatedCount;
      this.checkInCount = checkInCount;
      // The three reading-time totals and the three latest-read values are long while every count
      // is int, and equals and hashCode handle each with its own primitive comparison and hash
      // call.
      this.readingSeconds = readingSeconds;
      this.exactReadingSeconds = exactReadingSeconds;
      this.dateOnlyReadingSeconds = dateOnlyReadingSeconds;
      this.exactEventCount = exactEventCount;
      this.dateOnlyEventCount = dateOnlyEventCount;
      this.readingDays = readingDays;
      this.finishedBookCount = finishedBookCount;
      this.latestReadEventAt = latestReadEventAt;
      this.latestExactReadAt = latestExactReadAt;
      this.latestDateOnlyReadAt = latestDateOnlyReadAt;
   }

   /**
    * Field-by-field value equality that returns on the first field that differs, so it costs at
    * most twenty-one primitive comparisons.
    */
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof OverviewRow)) {
         return false;
      } else {
         OverviewRow var2 = (OverviewRow)var1;
         // Plain != works for every field because all of them are int or long; there are no
         // floating-point or reference fields needing special handling.
         if (this.bookCount != var2.bookCount) {
            return false;
         } else if (this.wantReadBookCount != var2.wantReadBookCount) {
            return false;
         } else if (this.readingBookCount != var2.readingBookCount) {
            return false;
         } else if (this.finishedBookCountAll != var2.finishedBookCountAll) {
            return false;
         } else if (this.abandonedBookCount != var2.abandonedBookCount) {
            return false;
         } else if (this.onHoldBookCount != var2.onHoldBookCount) {
            return false;
         } else if (this.noteCount != var2.noteCount) {
            return false;
         } else if (this.ideaCount != var2.ideaCount) {
            return false;
         } else if (this.reviewCount != var2.reviewCount) {
            return false;
         } else if (this.relatedCount != var2.relatedCount) {
            return false;
         } else if (this.checkInCount != var2.checkInCount) {
            return false;
         } else if (this.readingSeconds != var2.readingSeconds) {
            return false;
         } else if (this.exactReadingSeconds != var2.exactReadingSeconds) {
            return false;
         } else if (this.dateOnlyReadingSeconds != var2.dateOnlyReadingSeconds) {
            return false;
         } else if (this.exactEventCount != var2.exactEventCount) {
            return false;
         } else if (this.dateOnlyEventCount != var2.dateOnlyEventCount) {
            return false;
         } else if (this.readingDays != var2.readingDays) {
            return false;
         } else if (this.finishedBookCount != var2.finishedBookCount) {
            return false;
         } else if (this.latestReadEventAt != var2.latestReadEventAt) {
            return false;
         } else if (this.latestExactReadAt != var2.latestExactReadAt) {
            return false;
         } else {
            // Reached only when the first twenty fields already match, so the result rests on the
            // last one.
            return this.latestDateOnlyReadAt == var2.latestDateOnlyReadAt;
         }
      }
   }

   /**
    * Builds the hash with the usual multiply-by-31 fold over the same fields that equals checks,
    * which keeps equal rows at equal hashes. Int overflow during the fold wraps silently and does
    * no harm.
    */
   public final int hashCode() {
      // Worked example: a row whose fields are all zero hashes to 0. Setting only
      // latestDateOnlyReadAt to 1 gives 1, while setting only latestExactReadAt to 1 gives 31,
      // because that value passes through one more multiply.
      int result = Integer.hashCode(this.bookCount) * 31;
      result = (result + Integer.hashCode(this.wantReadBookCount)) * 31;
      result = (result + Integer.hashCode(this.readingBookCount)) * 31;
      result = (result + Integer.hashCode(this.finishedBookCountAll)) * 31;
      result = (result + Integer.hashCode(this.abandonedBookCount)) * 31;
      result = (result + Integer.hashCode(this.onHoldBookCount)) * 31;
      result = (result + Integer.hashCode(this.noteCount)) * 31;
      result = (result + Integer.hashCode(this.ideaCount)) * 31;
      result = (result + Integer.hashCode(this.reviewCount)) * 31;
      result = (result + Integer.hashCode(this.relatedCount)) * 31;
      result = (result + Integer.hashCode(this.checkInCount)) * 31;
      // Long.hashCode folds the upper 32 bits into the lower ones by XOR, so a long of 5
      // contributes 5 and large values still affect the int result.
      result = (result + Long.hashCode(this.readingSeconds)) * 31;
      result = (result + Long.hashCode(this.exactReadingSeconds)) * 31;
      result = (result + Long.hashCode(this.dateOnlyReadingSeconds)) * 31;
      result = (result + Integer.hashCode(this.exactEventCount)) * 31;
      result = (result + Integer.hashCode(this.dateOnlyEventCount)) * 31;
      result = (result + Integer.hashCode(this.readingDays)) * 31;
      result = (result + Integer.hashCode(this.finishedBookCount)) * 31;
      result = (result + Long.hashCode(this.latestReadEventAt)) * 31;
      result = (result + Long.hashCode(this.latestExactReadAt)) * 31;
      // The last field is added without a trailing multiply, which ends the fold.
      return result + Long.hashCode(this.latestDateOnlyReadAt);
   }

   /**
    * The label reads PelreBexOverviewRow rather than the class name, so log searches need that
    * prefix. Fields are printed in declaration order, matching the constructor.
    */
   public final String toString() {
      // Appends each label and value in turn; numbers are printed in decimal with no units or
      // formatting.
      StringBuilder var1 = new StringBuilder("PelreBexOverviewRow(bookCount=");
      var1.append(this.bookCount);
      var1.append(", wantReadBookCount=");
      var1.append(this.wantReadBookCount);
      var1.append(", readingBookCount=");
      var1.append(this.readingBookCount);
      var1.append(", finishedBookCountAll=");
      var1.append(this.finishedBookCountAll);
      var1.append(", abandonedBookCount=");
      var1.append(this.abandonedBookCount);
      var1.append(", onHoldBookCount=");
      var1.append(this.onHoldBookCount);
      var1.append(", noteCount=");
      var1.append(this.noteCount);
      var1.append(", ideaCount=");
      var1.append(this.ideaCount);
      var1.append(", reviewCount=");
      var1.append(this.reviewCount);
      var1.append(", relatedCount=");
      var1.append(this.relatedCount);
      var1.append(", checkInCount=");
      var1.append(this.checkInCount);
      var1.append(", readingSeconds=");
      var1.append(this.readingSeconds);
      var1.append(", exactReadingSeconds=");
      var1.append(this.exactReadingSeconds);
      var1.append(", dateOnlyReadingSeconds=");
      var1.append(this.dateOnlyReadingSeconds);
      var1.append(", exactEventCount=");
      var1.append(this.exactEventCount);
      var1.append(", dateOnlyEventCount=");
      var1.append(this.dateOnlyEventCount);
      var1.append(", readingDays=");
      var1.append(this.readingDays);
      var1.append(", finishedBookCount=");
      var1.append(this.finishedBookCount);
      var1.append(", latestReadEventAt=");
      var1.append(this.latestReadEventAt);
      var1.append(", latestExactReadAt=");
      var1.append(this.latestExactReadAt);
      var1.append(", latestDateOnlyReadAt=");
      var1.append(this.latestDateOnlyReadAt);
      // The closing parenthesis finishes output such as PelreBexOverviewRow(bookCount=3, ...,
      // latestDateOnlyReadAt=0).
      var1.append(")");
      return var1.toString();
   }
}
