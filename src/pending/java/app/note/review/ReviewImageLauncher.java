/*
 * Acts as a two-argument Kotlin function object. Given a position and a list of image strings, it
 * passes them, together with the activity held by a ReviewListAdapter, to
 * ImageViewActivity.launch. Callers that hold it as a plain Function2 go through the Object
 * overload, which unboxes and casts the arguments and then calls the typed overload. The typed
 * overload null-checks the list and makes the launch call inside a loop over state strings, which
 * ends at the case that returns.
 */
package app.note.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.solnoro.ui.data.activity.ImageViewActivity;
import com.lorrovik.solnoro.ui.note.adapter.ReviewListAdapter;

import java.util.List;

public final class ReviewImageLauncher extends Lambda implements Function2 {
   /**
    * The adapter's activity field is read only when the function is invoked, not at construction.
    */
   public final ReviewListAdapter reviewListAdapter;

   public ReviewImageLauncher(ReviewListAdapter reviewListAdapter) {
      // Arity 2 matches the two parameters that Function2 takes.
      super(2);
      this.reviewListAdapter = reviewListAdapter;
   }

   // Forwards the untyped Function2 call to the typed overload.
   @Override
   public Object invoke(Object position, Object images) {
      // The position must be a Number, or the cast throws ClassCastException; for example, a Long
      // of 4 becomes the int 4. The List cast is unchecked, so the element types are not verified
      // here.
      invoke(((Number) position).intValue(), (List<String>) images);
      // Unit.INSTANCE is the result Kotlin expects from a function that produces no value.
      return Unit.INSTANCE;
   }

   public final void invoke(int position, List<String> images) {
      String state = "\u06e5\u06da\u06da\u06e7\u06e7\u06e8\u06d8\u06e1\u06d8\u06e1\u06d9\u06d9\u06e6\u06d8\u06d8\u06db\u06dc\u06e6\u06e6\u06d9\u06d9\u06e5\u06d9\u06e7\u06dc\u06e4\u06d8\u06d6\u06d7\u06e1\u06d8\u06e1";

      while(true) {
         switch(state.hashCode() ^ 352 ^ 63 ^ 292 ^ 1329783117) {
         case -1246801867:
            state = "\u06e2\u06d9\u06d7\u06ec\u06d8\u06d9\u06ec\u06d8\u06d9\u06df\u06e7\u06ec\u06eb\u06d6\u06db\u06e0\u06e8\u06db\u06e4\u06eb\u06d7\u06e4\u06e7\u06e8\u06e5\u06d8\u06da\u06d9\u06d8\u06d8";
            break;
         case 367873553:
            return;
         case 418764873:
            // The position is passed on as given, with no check here against the size of images.
            ImageViewActivity.launch(this.reviewListAdapter.activity, position, images);
            state = "\u06ec\u06e0\u06e1\u06d8\u06da\u06df\u06e2\u06e4\u06e1\u06e5\u06ec\u06da\u06d8\u06d8\u06d7\u06e2\u06e8\u06d8\u06e0\u06e1\u06e0\u06df\u06d6\u06e7\u06d8\u06d9\u06d6\u06e4\u06e5\u06df\u06d6\u06d8\u06e6\u06e0\u06dc\u06e7\u06e7\u06e5\u06d6\u06dc\u06da\u06e2\u06da\u06e2\u06e8\u06db";
            break;
         case 1271422808:
            // A null images list fails here with Kotlin's null-parameter error naming "images".
            Intrinsics.checkNotNullParameter(images, "images");
            state = "\u06e4\u06d8\u06da\u06df\u06e1\u06e7\u06e2\u06e8\u06ec\u06e7\u06e4\u06d8\u06e7\u06e5\u06e8\u06db\u06e1\u06ec\u06e8\u06e4\u06d8\u06d9\u06db\u06e2\u06d9\u06e5\u06e5\u06d8\u06eb\u06dc\u06e6\u06d8\u06e2\u06e8\u06db\u06e2\u06db\u06e7\u06d7\u06e5\u06e0\u06e7\u06dc\u06d7";
            break;
         case 1704679911:
            state = "\u06dc\u06d9\u06db\u06db\u06e6\u06d6\u06d8\u06e4\u06e0\u06e1\u06d6\u06d8\u06d6\u06e2\u06e1\u06dc\u06e6\u06eb\u06e8\u06d7\u06d6\u06db\u06e1\u06e1\u06e5\u06d8\u06df\u06ec\u06dc\u06d8\u06eb\u06ec\u06e6\u06d9\u06e1\u06db\u06e7\u06e1\u06e4\u06db\u06e6\u06e7\u06d8\u06da\u06e1\u06dc\u06d8";
            break;
         case 2072127820:
            state = "\u06e5\u06d6\u06dc\u06d8\u06d8\u06e0\u06e5\u06d8\u06e0\u06e1\u06e7\u06d8\u06db\u06da\u06d7\u06e4\u06dc\u06d8\u06e4\u06e7\u06e1\u06d8\u06db\u06ec\u06d6\u06d8\u06da\u06e2\u06d9\u06db\u06e7\u06e7\u06df\u06dc\u06d6\u06d8\u06e4\u06dc\u06d7\u06e4\u06da\u06ec\u06e0\u06d7\u06dc\u06d8\u06df\u06e7\u06db";
         }
      }
   }
}
