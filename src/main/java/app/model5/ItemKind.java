/*
 * Names the six kinds of reading items, from books and notes to chapters and reading insights.
 */
package app.model5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ItemKind {
   Book,
   Note,
   Relevant,
   Review,
   Chapter,
   ReadingInsight;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
