/*
 * Turns a no-argument callback into a LiveData observer, so each value that arrives triggers
 * exactly one call to invoker.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class CallbackObserver implements Observer {
   /**
    * Picks a switch branch, but every branch, including values outside 0 to 5, makes the same
    * single call.
    */
   public final int mode;
   public final Function0 invoker;

   public CallbackObserver(int mode, Function0 invoker) {
      this.mode = mode;
      this.invoker = invoker;
   }

   @Override
   public final void onChanged(Object value) {
      int currentMode = this.mode;
      // A non-String value still fails this cast with ClassCastException before the callback runs;
      // null passes the cast.
      String text = (String)value;
      // every mode only fires the callback; the text itself is not used
      switch (currentMode) {
         case 0: {
            this.invoker.invoke();
            return;
         }
         case 1: {
            this.invoker.invoke();
            return;
         }
         case 2: {
            this.invoker.invoke();
            return;
         }
         case 3: {
            this.invoker.invoke();
            return;
         }
         case 4: {
            this.invoker.invoke();
            return;
         }
         case 5: {
            this.invoker.invoke();
            return;
         }
         default: {
            this.invoker.invoke();
            return;
         }
      }
   }
}
