package app.observer2;

import app.dispatch2.ActionCallbacks.Callback;

public final class SharedInstanceHolder {
   public static final SharedInstanceHolder shared;
   /**
    * Volatile, so a value set on one thread is seen by others.
    */
   public static volatile Callback cachedSource;

   static {
      SharedInstanceHolder instance = new SharedInstanceHolder();
      shared = instance;
   }
}
