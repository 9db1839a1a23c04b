package app.model5;

import app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import app.collect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public enum ItemKind {
   Book,
   Note,
   Relevant,
   Review,
   Chapter,
   ReadingInsight;

   /**
    * Built once at class load from values(), in declaration order.
    */
   private static final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $ENTRIES = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(values());

   public static Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getEntries() {
      return $ENTRIES;
   }
}
