/*
 * Predicate that accepts an entry only when its Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww flag is false.
 */
package freemarker.core;

public final class Kkkkkkkkkkkkkkkkkkkkk extends Www_2 {
   @Override
   public final boolean Kkkkkkkkkkkkkk(Zzzzzzzzzz_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 entry) {
      return !entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   }
}
