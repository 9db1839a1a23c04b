/*
 * Holds a reader screen's state across configuration changes: adapter items, the chapter list, the
 * current chapter, paging counters, and loading, ordering and selection flags. All fields are
 * public and mutable, so code outside this class reads and writes them directly, with no
 * synchronization here. The item LiveData comes through a Lazy built from
 * GroupListSupplier.INSTANCE rather than being created as a field value. resolveCurrentChapter
 * returns transactionLock by stepping through nested loops that each dispatch on a string key's
 * hash. In those loops, one branch depends on whether the field is null and another raises
 * Kotlin's UninitializedPropertyAccessException.
 */
package app.items;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.base.model.util.delegate.LazyDelegates;
import app.model2.ChapterEntity;

import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public final class ReaderViewModel extends ViewModel {
   /**
    * Final reference, so the list is mutated in place rather than replaced; anything holding this
    * reference sees every change.
    */
   public final List<MultiItemEntity> items = new ArrayList<>();
   public final List<ChapterEntity> chapters = new ArrayList<>();
   /**
    * Starts as a default-constructed ChapterEntity instead of null, so reads before any assignment
    * get an object rather than a NullPointerException.
    */
   public ChapterEntity currentChapterState = new ChapterEntity();
   public int currentChapter;
   public long lastLoadTime;
   public int pageCount;
   public boolean hasMorePages;
   public String selectedChapter = "";
   /**
    * Has no initializer, so it is null until assigned; resolveCurrentChapter reads it, and its
    * uninitialized-property error names currSelectChapter.
    */
   public ChapterEntity transactionLock;
   public int selectedIndex;
   public boolean reverseOrder;
   public boolean isLoading;
   /**
    * Typed only as the raw kotlin.Lazy, so callers must cast the value they obtain to the
    * MutableLiveData type that the supplier's invoke produces.
    */
   public final Lazy pagesLiveData = LazyDelegates.create(GroupListSupplier.INSTANCE);

   // Returns the selected chapter; throws if it has not been set yet.
   public final ChapterEntity resolveCurrentChapter() {
      String realId = "\u06dc\u06e7\u06eb\u06da\u06db\u06e1\u06d8\u06e4\u06e0\u06e8\u06e6\u06eb\u06e8\u06eb\u06e5\u06d8\u06d9\u06ec\u06df\u06da\u06d9\u06eb\u06da\u06d7\u06d9\u06d6\u06d7\u06d6\u06d8\u06d9\u06e7\u06e4\u06dc\u06dc\u06dc\u06d8\u06d8\u06e5\u06e4";
      // Declared outside the loops because one step stores the field here and later steps test and
      // return it across iterations.
      ChapterEntity chapter = null;

      outer:
      while(true) {
         // Outer dispatch: the key's hashCode is XORed with four constants; the nested loops hand
         // control back here by assigning realId and using continue outer.
         switch(realId.hashCode() ^ 0x188 ^ 0x26a ^ 0x33a ^ 0x9002b415) {
         case -1889212659:
            // Copies the field once, so the later null test and the return both use this single
            // read even if the field is reassigned in between.
            chapter = this.transactionLock;
            realId = "\u06dc\u06d9\u06e5\u06d9\u06e8\u06e6\u06d7\u06ec\u06e1\u06dc\u06e6\u06e2\u06da\u06e5\u06e4\u06d9\u06d6\u06e0\u06ec\u06e0\u06eb\u06ec\u06db\u06e0\u06e0\u06dc\u06e5\u06d8\u06e0\u06d6\u06d8\u06d8\u06e4\u06ec\u06e8\u06eb\u06d8\u06e1\u06d8\u06d7\u06da\u06d8\u06d8\u06e4\u06db\u06e8\u06d8";
            continue;
         case -1369538920:
            // This Kotlin intrinsic always throws UninitializedPropertyAccessException with a
            // message naming currSelectChapter, so the caller receives that exception instead of a
            // return value.
            Intrinsics.throwUninitializedPropertyAccessException("currSelectChapter");
            realId = "\u06e2\u06e7\u06da\u06e1\u06df\u06d7\u06e5\u06ec\u06dc\u06d6\u06dc\u06ec\u06dc\u06da\u06d8\u06d8\u06e7\u06ec\u06dc\u06d8\u06eb\u06e8\u06e0\u06e6\u06d7\u06e1\u06d6\u06df\u06e0\u06e7\u06ec\u06e7\u06d8\u06e8\u06e7\u06dc\u06e2\u06dc\u06eb\u06e4\u06d8\u06d8\u06e8\u06e2\u06d8\u06d8\u06e7\u06da\u06dc\u06d8\u06da\u06eb\u06e0";
            continue;
         case -139982873:
            {
               String innerId = "\u06db\u06e8\u06e1\u06d8\u06db\u06eb\u06e5\u06d8\u06d7\u06d6\u06df\u06e6\u06e7\u06d6\u06d8\u06e4\u06d7\u06e8\u06e0\u06e2\u06e8\u06ec\u06e7\u06da\u06da\u06d7\u06d7\u06db\u06e5\u06dc\u06d8\u06eb\u06eb\u06d6\u06d8\u06e0\u06dc\u06d9\u06e5\u06db\u06e6\u06d8\u06ec\u06ec\u06e6\u06d8\u06e4\u06d9\u06e6\u06df\u06e4\u06e4\u06dc\u06d6\u06e8";

               inner:
               while(true) {
                  // Middle loop dispatches on innerId with a single XOR constant; its cases either
                  // step to another innerId or set realId and jump back to the outer loop.
                  switch(innerId.hashCode() ^ 0x95b2c223) {
                  case -1183094840:
                     innerId = "\u06da\u06e5\u06da\u06e4\u06e8\u06e5\u06db\u06ec\u06d6\u06e1\u06e0\u06d6\u06d8\u06d9\u06e6\u06e7\u06e7\u06d8\u06e7\u06d8\u06da\u06e4\u06da\u06d6\u06e6\u06d9\u06da\u06dc\u06eb\u06e5\u06d7\u06e8\u06dc\u06dc\u06df\u06d8\u06df\u06e6\u06da\u06e7\u06e7\u06eb\u06ec\u06d8\u06e8\u06d9\u06df\u06e6\u06d8\u06d8\u06db\u06e8\u06e8\u06d6\u06db\u06e8\u06d8";
                     continue;
                  case -1025216018:
                     realId = "\u06e0\u06e2\u06e1\u06d8\u06d8\u06e4\u06da\u06e4\u06e5\u06dc\u06d8\u06d6\u06e7\u06d6\u06d8\u06e2\u06e1\u06d9\u06ec\u06e8\u06d8\u06e1\u06ec\u06e1\u06e0\u06d9\u06e4\u06db\u06e4\u06e7\u06e1\u06d6\u06e7\u06e1\u06eb\u06e6\u06d8\u06e7\u06e1\u06e0\u06d9\u06e5\u06e1\u06db\u06d8\u06d8\u06ec\u06da\u06e4\u06e6\u06df\u06d8\u06e7\u06e1\u06e0\u06e7\u06e0\u06e1\u06d8";
                     continue outer;
                  case -482459206:
                     {
                        String checkId = "\u06e8\u06e5\u06e1\u06d7\u06df\u06ec\u06d9\u06d9\u06e2\u06eb\u06da\u06e0\u06e0\u06e6\u06df\u06e7\u06d9\u06d8\u06d8\u06e7\u06d9\u06eb\u06d8\u06e8\u06d7\u06e4\u06e7\u06e4\u06e7\u06d7\u06d6\u06db\u06d9\u06e4\u06e0\u06e2\u06eb\u06e5\u06e8\u06e6\u06d8\u06ec\u06dc\u06d8\u06db\u06e1\u06ec\u06d8\u06df\u06d6\u06d8";

                        while(true) {
                           // Innermost loop: its cases either replace checkId or set innerId and
                           // resume the middle loop with continue inner.
                           switch(checkId.hashCode() ^ 0x45cd090) {
                           case -1480539784:
                              innerId = "\u06e6\u06d6\u06e0\u06e5\u06e1\u06e8\u06d8\u06d8\u06e1\u06e8\u06d8\u06db\u06d7\u06db\u06d6\u06d8\u06e7\u06df\u06e6\u06e5\u06d8\u06e1\u06db\u06df\u06eb\u06dc\u06d8\u06ec\u06e7\u06e2\u06dc\u06e8\u06e1\u06d8\u06dc\u06dc\u06e4\u06e6\u06e2\u06e7\u06d6\u06eb\u06e6\u06e2\u06e4\u06e4";
                              continue inner;
                           case -1008539586:
                              // The only step that looks at data: a null chapter and a non-null
                              // chapter yield different keys, so the value read from
                              // transactionLock decides which later steps run.
                              checkId = chapter != null
                                      ? "\u06db\u06da\u06df\u06d6\u06da\u06e2\u06e0\u06db\u06d8\u06dc\u06df\u06eb\u06e0\u06df\u06e6\u06d8\u06e4\u06dc\u06e1\u06d8\u06e6\u06e8\u06d8\u06ec\u06da\u06e1\u06d8\u06df\u06e5\u06e0\u06e8\u06d6\u06e1\u06d8\u06e2\u06db\u06e7\u06df\u06dc\u06e5\u06db\u06d8\u06d8\u06d8\u06d7\u06db\u06e6\u06d8"
                                      : "\u06d6\u06da\u06e6\u06d8\u06e5\u06e8\u06d8\u06d8\u06df\u06e8\u06e8\u06e1\u06e8\u06d8\u06d9\u06e7\u06e6\u06d8\u06d7\u06e0\u06d6\u06d8\u06dc\u06db\u06d7\u06e0\u06e0\u06db\u06d7\u06e8\u06d6\u06d8\u06e4\u06da\u06e0\u06e4\u06e1\u06e5\u06d8\u06d7\u06df\u06e7\u06e5\u06ec\u06e2\u06da\u06e1\u06e6\u06d8";
                              continue;
                           case -55258902:
                              checkId = "\u06d9\u06da\u06d7\u06e7\u06eb\u06db\u06ec\u06e6\u06d6\u06d8\u06da\u06d9\u06e5\u06d8\u06ec\u06d9\u06da\u06d9\u06e5\u06e4\u06eb\u06dc\u06e6\u06d8\u06d7\u06db\u06ec\u06e6\u06e6\u06e0\u06e6\u06d7\u06e1\u06d8\u06e8\u06d9\u06e7\u06e6\u06d9\u06e7\u06e4\u06e1\u06da\u06d9\u06eb\u06e0\u06d9\u06eb\u06e6\u06e6\u06da\u06e4";
                              continue;
                           case 1549753587:
                              innerId = "\u06e0\u06dc\u06ec\u06eb\u06da\u06e4\u06e7\u06ec\u06e6\u06eb\u06d9\u06e1\u06d8\u06e5\u06e8\u06d8\u06d8\u06dc\u06d8\u06e4\u06e6\u06da\u06db\u06df\u06dc\u06e1\u06da\u06e4\u06e7\u06d7\u06d6\u06d7";
                              continue inner;
                           default:
                              continue;
                           }
                        }
                     }
                  case 1573548415:
                     realId = "\u06d6\u06e7\u06da\u06e1\u06e1\u06e5\u06d8\u06d8\u06e7\u06dc\u06d9\u06e1\u06e5\u06d8\u06db\u06dc\u06e5\u06d8\u06d9\u06e0\u06e6\u06e1\u06eb\u06d6\u06e1\u06dc\u06e0\u06e2\u06ec\u06e0\u06dc\u06d8\u06d8\u06df\u06e2\u06e6\u06d8\u06df\u06e1\u06d8\u06d8";
                     continue outer;
                  default:
                     continue;
                  }
               }
            }
         case 1530852640:
            // chapter starts null, so this returns null unless the copying step ran on an earlier
            // pass.
            return chapter;
         case 1938867535:
            throw null;
         case 2144193720:
            realId = "\u06d9\u06df\u06e1\u06e7\u06e4\u06e2\u06ec\u06e6\u06e0\u06dc\u06e2\u06e8\u06d8\u06df\u06eb\u06df\u06e0\u06e4\u06da\u06e8\u06e7\u06e6\u06d8\u06df\u06e2\u06e5\u06dc\u06d8\u06e8\u06e1\u06df\u06d8\u06d8\u06e8\u06e1\u06e7\u06d7\u06ec\u06e5\u06d8\u06db\u06db\u06e1\u06e8\u06e8\u06e6\u06e2\u06eb\u06d9\u06db\u06da\u06e7\u06e7\u06e7\u06df\u06e7\u06e7\u06da";
            continue;
         default:
            continue;
         }
      }
   }
}
