/*
 * Provides a zero-argument Kotlin function object whose call yields a new androidx MutableLiveData
 * meant to hold a list of adapter entities. One shared INSTANCE is built in the static
 * initializer, and ReaderViewModel passes it to LazyDelegates.create as the factory for its
 * pagesLiveData. The static block and each method run a loop that dispatches on a string key's
 * hash, so control moves between steps by reassigning that key.
 */
package app.items;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

// Supplies a fresh, empty live data for the item list on first access.
public final class GroupListSupplier extends Lambda implements Function0 {
   /**
    * Shared instance handed to LazyDelegates; it is assigned once, during class initialization.
    */
   public static final GroupListSupplier INSTANCE;

   static {
      // Starts null; INSTANCE receives whatever this holds when the loop exits, so it is non-null
      // only if the constructing case ran before the exiting one.
      GroupListSupplier instance = null;
      String realId = "\u06e1\u06ec\u06e5\u06d7\u06d8\u06e7\u06d8\u06d8\u06d6\u06e2\u06e5\u06d8\u06e0\u06d7\u06e1\u06df\u06e5\u06d6\u06e6\u06d8\u06df\u06e4\u06ec\u06eb\u06e2\u06e1\u06d8\u06d7\u06e7\u06da\u06e0\u06df\u06dc\u06d8\u06dc\u06e4\u06dc\u06d8\u06e0\u06d8\u06df\u06e0\u06e7\u06da\u06d9\u06e6\u06e7\u06d6\u06e8\u06e5\u06d8\u06e7\u06e4\u06d8\u06d8\u06df\u06eb\u06e6\u06d8\u06d7\u06dc\u06d8";

      while(true) {
         // Each pass XORs the key's hashCode with four constants and matches the result; default
         // keeps the key unchanged, so only cases that assign a new key move the loop forward.
         switch(realId.hashCode() ^ 0x53 ^ 0x3c1 ^ 0x2e1 ^ 0x7611def5) {
         case -485697094:
            instance = new GroupListSupplier();
            realId = "\u06e5\u06e5\u06ec\u06e6\u06dc\u06e0\u06d6\u06e7\u06e5\u06d8\u06e1\u06e1\u06d8\u06ec\u06df\u06d8\u06d7\u06e4\u06d6\u06d6\u06df\u06e8\u06e8\u06ec\u06d8\u06e4\u06e6\u06e2\u06ec\u06d8\u06da\u06ec\u06eb\u06e7\u06db\u06df\u06e6\u06da\u06d6\u06dc\u06db\u06db\u06e1\u06d8\u06d8\u06d7\u06e4\u06dc\u06e0\u06e6\u06eb\u06e6\u06e2\u06e6\u06eb\u06d8";
            continue;
         case 1613459023:
            break;
         default:
            continue;
         }
         // Reached only after the exiting case's switch-level break; this leaves the while loop.
         break;
      }

      INSTANCE = instance;
   }

   public GroupListSupplier() {
      // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments, matching
      // Function0.
      super(0);
   }

   /**
    * Uses the no-argument MutableLiveData constructor, so the returned holder has no value set and
    * getValue returns null until a list is posted.
    */
   public final MutableLiveData<List<MultiItemEntity>> createItemsLiveData() {
      String realId = "\u06e8\u06e6\u06d8\u06d8\u06da\u06d7\u06eb\u06e6\u06e5\u06e2\u06e8\u06e8\u06eb\u06da\u06dc\u06e7\u06db\u06e8\u06df\u06dc\u06da\u06e1\u06d8\u06e5\u06dc\u06d8\u06d8\u06e8\u06e5\u06e8\u06d8\u06d7\u06eb";

      while(true) {
         switch(realId.hashCode() ^ 0x3ad ^ 0x1c6 ^ 0x19a ^ 0xd608c809) {
         case 197895114:
            realId = "\u06e2\u06ec\u06e4\u06df\u06dc\u06d6\u06d8\u06e2\u06e7\u06e4\u06e8\u06db\u06d7\u06d6\u06d6\u06d8\u06d8\u06e4\u06eb\u06dc\u06d8\u06d6\u06eb\u06e8\u06d8\u06d8\u06db\u06e6\u06d8\u06e4\u06e8\u06e5\u06d8\u06e1\u06e5\u06d6\u06d8\u06e4\u06e7\u06d8\u06ec\u06e2\u06d9\u06e8\u06e5\u06e8\u06d8\u06df\u06df\u06e1\u06e8\u06e5\u06d8\u06d8\u06e6\u06ec\u06df";
            continue;
         case 2022917718:
            return new MutableLiveData<>();
         default:
            continue;
         }
      }
   }

   @Override
   public Object invoke() {
      String realId = "\u06e5\u06df\u06da\u06e6\u06e2\u06dc\u06d8\u06e5\u06e5\u06d6\u06d8\u06db\u06db\u06d8\u06db\u06e0\u06e4\u06e4\u06e2\u06da\u06d6\u06e6\u06dc\u06da\u06e1\u06dc\u06d8\u06e2\u06eb\u06e2\u06df\u06e8\u06d6\u06d8\u06d8\u06e4\u06e1\u06e6\u06dc\u06e4\u06dc\u06d7\u06db\u06ec\u06da\u06e8\u06da\u06e4\u06e6\u06d8\u06d9\u06e8\u06e5\u06db\u06eb\u06e2\u06ec\u06e8\u06e8";

      while(true) {
         switch(realId.hashCode() ^ 0x92 ^ 0x1a2 ^ 0x1db ^ 0xdf101784) {
         case -1190198188:
            return createItemsLiveData();
         case -48455362:
            realId = "\u06e0\u06e6\u06e6\u06eb\u06e8\u06e1\u06db\u06ec\u06db\u06df\u06dc\u06e1\u06e4\u06dc\u06e5\u06d8\u06db\u06eb\u06d6\u06d8\u06e5\u06e7\u06e5\u06d8\u06e7\u06e1\u06d6\u06d8\u06eb\u06eb\u06d9\u06e2\u06d9\u06d7\u06e1\u06da\u06d6\u06d8\u06e2\u06ec\u06dc\u06d8\u06e5\u06e4\u06e2\u06e7\u06db\u06dc\u06d8\u06e4\u06e1\u06dc\u06df\u06dc\u06d8";
            continue;
         default:
            continue;
         }
      }
   }
}
