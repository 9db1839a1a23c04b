/*
 * Creates one shared holder when the class loads and gives it a NoteHelper built with 0.
 */
package payload;

import app.util10.NoteHelper;

public final class ReaderHolder {
   public static final ReaderHolder instance;
   public NoteHelper reader;

   static {
      ReaderHolder holder = new ReaderHolder();
      holder.reader = new NoteHelper(0);
      instance = holder;
   }
}
