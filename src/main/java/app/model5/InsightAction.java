/*
 * Lists the two actions on a reading insight, clearing it or deleting its record.
 */
package app.model5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum InsightAction {
   ClearInsight,
   DeleteRecord;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
