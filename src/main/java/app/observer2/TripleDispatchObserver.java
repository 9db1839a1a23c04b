/*
 * Bridges LiveData values that carry three parts to a three-argument callback, with the mode fixed
 * by whoever constructs the observer. A value that is not a Triple fails at the cast with
 * ClassCastException.
 */
package app.observer2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function3;
import reading2.BookSource;
import kotlin.Triple;

import com.lorrovik.common.model.vo.Book;

/**
 * Unpacks a Triple and calls invoker with its three elements; mode picks the casts and
 * the argument order.
 */
public final class TripleDispatchObserver implements Observer {
   public final int mode;
   public final Function3 invoker;

   public TripleDispatchObserver(Function3 invoker, int mode) {
      this.mode = mode;
      this.invoker = invoker;
   }

   @Override
   public final void onChanged(Object value) {
      int currentMode = this.mode;
      Triple node = (Triple)value;
      switch (currentMode) {
         case 0: {
            // Mode 0 accepts any Number and narrows it to int, so a Long 5 arrives as Integer 5
            // and a Double 2.7 as Integer 2; the other two elements must be a Book and a
            // BookSource.
            int index = ((Number)node.getFirst()).intValue();
            Book book = (Book)node.getSecond();
            BookSource source = (BookSource)node.getThird();
            Integer boxedIndex = index;
            this.invoker.invoke(boxedIndex, book, source);
            return;
         }
         case 1: {
            // Modes 1 and 2 pass the elements unchecked and in stored order.
            Object first = node.getFirst();
            Object second = node.getSecond();
            Object third = node.getThird();
            this.invoker.invoke(first, second, third);
            return;
         }
         case 2: {
            Object first = node.getFirst();
            Object second = node.getSecond();
            Object third = node.getThird();
            this.invoker.invoke(first, second, third);
            return;
         }
         default: {
            // the third element is passed first in this mode
            Object third = node.getThird();
            Object first = node.getFirst();
            Object second = node.getSecond();
            this.invoker.invoke(third, first, second);
            return;
         }
      }
   }
}
