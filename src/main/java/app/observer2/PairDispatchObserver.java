/*
 * Bridges LiveData values that carry two parts to a two-argument callback, with the mode fixed by
 * whoever constructs the observer.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;

import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.BookCollection;

/**
 * Unpacks a Pair and calls invoker with both elements in order; mode only decides which casts run
 * first.
 */
public final class PairDispatchObserver implements Observer {
   public final int mode;
   public final Function2 invoker;

   /**
    * The invoker comes before the mode here, the reverse of CallbackObserver's constructor.
    */
   public PairDispatchObserver(Function2 invoker, int mode) {
      this.mode = mode;
      this.invoker = invoker;
   }

   @Override
   public final void onChanged(Object value) {
      int currentMode = this.mode;
      // A value that is not a Pair fails here with ClassCastException, and a null value makes the
      // getFirst call below throw NullPointerException.
      Pair pair = (Pair)value;
      switch (currentMode) {
         // Mode 0 expects a String and an Author; a pair holding other types fails at a cast
         // before the callback runs.
         case 0: {
            String first = (String)pair.getFirst();
            Author author = (Author)pair.getSecond();
            this.invoker.invoke(first, author);
            return;
         }
         // Modes 1 to 3 pass both elements through unchecked, leaving any type check to the
         // callback.
         case 1: {
            Object first = pair.getFirst();
            Object second = pair.getSecond();
            this.invoker.invoke(first, second);
            return;
         }
         case 2: {
            Object first = pair.getFirst();
            Object second = pair.getSecond();
            this.invoker.invoke(first, second);
            return;
         }
         case 3: {
            Object first = pair.getFirst();
            Object second = pair.getSecond();
            this.invoker.invoke(first, second);
            return;
         }
         // Any mode other than 0 to 3, such as 4 or -1, expects a String and a BookCollection.
         default: {
            String first = (String)pair.getFirst();
            BookCollection collection = (BookCollection)pair.getSecond();
            this.invoker.invoke(first, collection);
            return;
         }
      }
   }
}
