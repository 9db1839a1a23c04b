/*
 * Holds a list of books and exposes it through a MutableLiveData that is built lazily on first
 * access. The constructor installs a local function object as the Lazy initializer. getItems steps
 * through a hash-keyed state switch and then reads the Lazy, so every call returns the same live
 * data, which wraps this view model's items list.
 */
package app.feature.note.viewmodel;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import com.lorrovik.common.model.vo.Book;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoteListViewModel extends ViewModel {
   /**
    * Backing list of books that the live data receives as its initial value when the Lazy first
    * runs.
    */
   public final List<Book> items = new ArrayList<>();
   /**
    * Declared as a raw Lazy, which is why getItems casts the value it reads back to
    * MutableLiveData.
    */
   public final Lazy liveItems;

   public final MutableLiveData<List<Book>> getItems() {
      String state = "\u06e7\u06df\u06db\u06e8\u06e8\u06dc\u06d8\u06e8\u06da\u06e5\u06d8\u06da\u06df\u06eb\u06dc\u06e2\u06dc\u06eb\u06e2\u06d9\u06d7\u06e7\u06dc\u06eb\u06df\u06db\u06e2\u06dc\u06d6\u06e8\u06e2\u06d8\u06d8\u06ec\u06e8\u06e0\u06e5\u06e5\u06e2\u06ec\u06e0\u06e5\u06d8\u06e6\u06e1\u06d6\u06d8\u06e7\u06df\u06e6\u06d6\u06d7\u06d7\u06e0\u06e2\u06eb\u06e1\u06e6\u06da";

      // Dispatch loop keyed on the hash code of the current state string
      while (true) {
         int hash;
         hash = state.hashCode();
         // The hash is mixed with fixed constants before matching: one case swaps in another state
         // string and loops again, and the other leaves the loop by returning the live data.
         switch (hash ^ 0x123 ^ 0x143 ^ 0x36d ^ 0x13deb8b0) {
            case 73237022:
               state = "\u06e6\u06e8\u06e8\u06d8\u06d8\u06da\u06d6\u06d8\u06e1\u06df\u06e6\u06d8\u06e5\u06dc\u06e7\u06e6\u06e1\u06e5\u06d8\u06e2\u06d7\u06d6\u06ec\u06e0\u06d8\u06d8\u06d8\u06d8\u06e7\u06dc\u06ec\u06e8\u06d8\u06eb\u06e2\u06d6\u06e7\u06e6\u06dc\u06db\u06d7\u06df\u06e5\u06ec\u06d8\u06d8\u06da\u06df\u06e8";
               break;
            case -1900197572:
               // The Lazy runs its initializer only on the first getValue call; later calls return
               // that same MutableLiveData instance.
               return (MutableLiveData)this.liveItems.getValue();
         }
      }
   }

   public NoteListViewModel() {
      // Supplies the live data wrapping this view model's item list
      final class ItemsLiveDataFactory extends Lambda implements Function0 {
         ItemsLiveDataFactory() {
            super(0);
         }

         public final MutableLiveData<List<Book>> createLiveData() {
            String state = "\u06e7\u06e8\u06e4\u06d8\u06e7\u06eb\u06e0\u06d6\u06d8\u06d9\u06e5\u06d7\u06e5\u06e0\u06e2\u06dc\u06e5\u06e6\u06d8\u06e1\u06e0\u06d9\u06d9\u06d7\u06e5\u06da\u06d7\u06d8\u06d8\u06e2\u06e2\u06e6";
            // Dispatch loop keyed on the hash code of the current state string
            while(true) {
               int hash;
               // Same scheme as in getItems: one case advances the state, and the other builds and
               // returns the live data.
               switch((hash = state.hashCode()) ^ 0x287 ^ 0x10b ^ 0x1bb ^ 0x6a66e2db) {
               case 1712709488:
                  state = "\u06d9\u06d7\u06e4\u06e8\u06e6\u06dc\u06e7\u06dc\u06d8\u06e7\u06e6\u06df\u06db\u06dc\u06db\u06df\u06e0\u06da\u06d6\u06d8\u06e2\u06e4\u06e5\u06d9\u06d8\u06df\u06d9\u06e5\u06d6\u06d8\u06d9\u06da\u06d9\u06eb\u06e2\u06e4\u06eb\u06d7\u06e8\u06e1\u06e5\u06e6\u06d8\u06e2\u06ec\u06eb\u06e6\u06dc\u06dc\u06db\u06eb\u06d8\u06d8\u06e1\u06e5\u06e1";
                  break;
               case 1164538432:
                  // Uses the enclosing view model's items list as the initial value of the new
                  // live data.
                  return new MutableLiveData<>(items);
               }
            }
         }

         @Override
         public Object invoke() {
            return this.createLiveData();
         }
      }
      // Kotlin's lazy uses synchronized initialization by default, so concurrent first reads still
      // produce a single instance.
      this.liveItems = LazyKt.lazy(new ItemsLiveDataFactory());
   }
}
