package app.observer2;

import androidx.lifecycle.Observer;

import app.function.TwoArgFunction;
import app.util6.Pair2;

import com.lorrovik.common.model.vo.Author;
import com.lorrovik.common.model.vo.BookCollection;

/**
 * Unpacks a Pair2 and calls invoker with both elements in order; mode only decides which casts run
 * first.
 */
public final class PairDispatchObserver implements Observer {
   public final int mode;
   public final TwoArgFunction invoker;

   public PairDispatchObserver(TwoArgFunction invoker, int mode) {
      this.mode = mode;
      this.invoker = invoker;
   }

   @Override
   public final void onChanged(Object value) {
      int currentMode = this.mode;
      Pair2 pair = (Pair2)value;
      switch (currentMode) {
         case 0: {
            // Mode 0 needs a String first and an Author second; other types throw
            // ClassCastException.
            String first = (String)pair.getFirst();
            Author author = (Author)pair.getSecond();
            this.invoker.invoke(first, author);
            return;
         }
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
         // Any mode other than 0 to 3 lands here and needs a String and a BookCollection.
         default: {
            String first = (String)pair.getFirst();
            BookCollection collection = (BookCollection)pair.getSecond();
            this.invoker.invoke(first, collection);
            return;
         }
      }
   }
}
