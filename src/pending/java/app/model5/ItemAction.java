package app.model5;

import app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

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

   /**
    * Built once at class load from values(), which returns constants in declaration order.
    */
   private static final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

   public static Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
      return $ENTRIES;
   }
}
