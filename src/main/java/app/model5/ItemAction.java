/*
 * Lists the actions an item can offer, from editing, copying and sharing to sending elsewhere,
 * viewing chapter notes and deleting.
 */
package app.model5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ItemAction {
   Edit,
   Copy,
   OpenWeReadOriginal,
   Share,
   SendToFlomo,
   SendToWriteathon,
   SendToInbox,
   ViewChapterNotes,
   Delete;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
