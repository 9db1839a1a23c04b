/*
 * Singleton format descriptor named CSS with MIME type text/css, whose boolean method returns
 * false.
 */
package freemarker.core;

public final class Sssssssss extends n_2 {
   public static final Sssssssss Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Sssssssss();

   @Override
   public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return "CSS";
   }

   @Override
   public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return "text/css";
   }

   @Override
   public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
      return false;
   }
}
