/*
 * Keeps one instance, created when the class loads, plus a volatile static slot for a supplier.
 */
package app.observer2;

import kotlin.jvm.functions.Function0;

public final class SharedInstanceHolder {
   public static final SharedInstanceHolder shared;
   public static volatile Function0 cachedSource;

   static {
      SharedInstanceHolder instance = new SharedInstanceHolder();
      shared = instance;
   }
}
