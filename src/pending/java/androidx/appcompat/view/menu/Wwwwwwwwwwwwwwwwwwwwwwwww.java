/*
 * Interface taking a MenuBuilder, plus a nested contract for objects that accept and return item
 * data.
 */
package androidx.appcompat.view.menu;

public interface Wwwwwwwwwwwwwwwwwwwwwwwww {

   public static interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
      void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 itemData);

      Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 getItemData();
   }

   void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MenuBuilder menu);
}
