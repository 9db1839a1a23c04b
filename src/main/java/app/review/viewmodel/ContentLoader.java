/*
 * Supplies a Kotlin no-argument function whose shared instance, held in INSTANCE, produces a
 * MutableLiveData<String> starting with an empty string each time it is invoked. The static
 * initializer and each method body run a loop that switches on the hash of a state string mixed
 * with fixed constants. A matching case either moves to a new state string or does the real work,
 * while unmatched values fall to default and repeat. invoke delegates to createLiveData, so
 * Function0 callers and direct callers get the same kind of result.
 */
package app.review.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentLoader extends Lambda implements Function0 {
   /**
    * Assigned in the static initializer's case that constructs the loader, and read by other
    * classes to obtain the shared function.
    */
   public static ContentLoader INSTANCE;

   static {
      // State machine driven by the hash of the current state string
      String s = "\u06eb\u06da\u06df\u06da\u06dc\u06e5\u06e5\u06e0\u06e0\u06e8\u06e0\u06d8\u06e8\u06e6\u06df\u06d8\u06e2\u06ec\u06db\u06da\u06e5\u06dc\u06e5\u06ec\u06e6\u06e5\u06d9\u06d8\u06d8";
      while (true) {
         // default leaves s unchanged and re-enters the loop, so the block exits only through case
         // 1179464676, whose break is followed by the outer break.
         switch (s.hashCode() ^ 0x70 ^ 0x2fc ^ 0x155 ^ 0x8a7b8a11) {
            case 1104208614:
               INSTANCE = new ContentLoader();
               s = "\u06d6\u06db\u06e7\u06e0\u06df\u06e8\u06d8\u06db\u06e5\u06dc\u06d8\u06e8\u06ec\u06e7\u06e1\u06d6\u06e7\u06eb\u06d8\u06d8\u06d8\u06df\u06d9\u06d8\u06e2\u06ec\u06df\u06e1\u06d6\u06e1\u06d8\u06da\u06db\u06d6\u06d8\u06e5\u06e2\u06e4\u06da\u06e5\u06e7\u06d8\u06e1\u06da\u06e4\u06eb\u06d6";
               continue;
            case 1179464676:
               break;
            default:
               continue;
         }
         break;
      }
   }

   /**
    * Passes arity 0 to Lambda, matching Function0's no-argument invoke.
    */
   public ContentLoader() {
      super(0);
   }

   public final MutableLiveData<String> createLiveData() {
      String s = "\u06e4\u06e0\u06ec\u06eb\u06df\u06e4\u06e5\u06d7\u06d8\u06e7\u06eb\u06e1\u06da\u06e8\u06d6\u06dc\u06e5\u06e6\u06d8\u06e1\u06e7\u06e5\u06e8\u06e2\u06d9\u06e8\u06eb\u06e2\u06e7\u06dc\u06d6\u06d8\u06db\u06e8\u06e1\u06d8\u06e2\u06e8\u06dc\u06d8\u06d8\u06e0\u06da\u06e8\u06dc\u06e6\u06d8";
      while (true) {
         switch (s.hashCode() ^ 0xbb ^ 0x287 ^ 0x365 ^ 0x3230bb15) {
            case -895781404:
               s = "\u06eb\u06dc\u06dc\u06d6\u06e4\u06d6\u06db\u06dc\u06dc\u06e6\u06ec\u06d9\u06e1\u06df\u06e8\u06e5\u06eb\u06ec\u06e6\u06e7\u06e6\u06e5\u06d6\u06dc\u06d8\u06e4\u06e7\u06d8\u06e7\u06e1\u06df\u06da\u06e6\u06e1\u06e6\u06e2\u06d7\u06e4\u06e6\u06ec\u06e5\u06d8\u06eb\u06e6\u06dc\u06db\u06e5\u06d8\u06dc\u06d8\u06dc\u06d8\u06dc\u06e5\u06d9";
               continue;
            case 1533145737:
               // Each call builds a new LiveData seeded with an empty string, so getValue returns
               // "" rather than null until it is set.
               return new MutableLiveData<>("");
            default:
               continue;
         }
      }
   }

   @Override
   public Object invoke() {
      String s = "\u06e4\u06df\u06e4\u06e5\u06e7\u06dc\u06d7\u06da\u06e6\u06d8\u06eb\u06e1\u06eb\u06eb\u06ec\u06e6\u06d8\u06d6\u06d7\u06ec\u06eb\u06e7\u06d9\u06d8\u06e1\u06eb\u06d8\u06db\u06e6\u06d8\u06d8\u06d7\u06e8\u06dc\u06e2\u06ec\u06dc\u06e7\u06e5\u06d8\u06db\u06d6\u06d6\u06d8\u06db\u06e4\u06d9";
      while (true) {
         switch (s.hashCode() ^ 0x2f ^ 0x37c ^ 0x1ad ^ 0x388d9e39) {
            case -392270830:
               s = "\u06e6\u06da\u06d6\u06d7\u06d9\u06e1\u06d8\u06e2\u06da\u06e0\u06d7\u06df\u06e2\u06d9\u06d6\u06e7\u06dc\u06d8\u06e8\u06df\u06e6\u06d8\u06e6\u06e5\u06d9\u06dc\u06e6\u06eb\u06db\u06e8\u06e6\u06d8";
               continue;
            case 1026683855:
               // Routes the Function0 call to createLiveData, so a lazy holder gets a fresh
               // LiveData.
               return createLiveData();
            default:
               continue;
         }
      }
   }
}
