/*
 * An RxJava error consumer that forwards each Throwable it receives to
 * ImageViewPresenter.handleError, together with the presenter given at construction. The body is a
 * loop switched on a key derived from a state string. One case makes the call and one case
 * returns.
 */
package app.feature.note.data.presenter.callback;

import com.lorrovik.solnoro.mvp.presenter.data.ImageViewPresenter;

import io.reactivex.functions.Consumer;

public final class SaveImageConsumer implements Consumer<Throwable> {

   /**
    * Holds the presenter passed to the constructor, which is the first argument of handleError on
    * every call.
    */
   public final ImageViewPresenter activity2;

   public SaveImageConsumer(ImageViewPresenter presenter) {
      this.activity2 = presenter;
   }

   @Override
   public final void accept(Throwable it) {
      String state = "\u06d7\u06d8\u06db\u06d6\u06e1\u06d9\u06db\u06ec\u06e2\u06dc\u06e6\u06ec\u06e5\u06e4\u06d8\u06d8\u06dc\u06d6\u06e1\u06d9\u06dc\u06da\u06e1\u06e5\u06eb\u06e2\u06d7\u06d8\u06d6\u06e5\u06dc\u06e5\u06eb\u06d6\u06df\u06db\u06e7\u06e1\u06e4\u06e2\u06e0\u06dc\u06d8\u06e0\u06d6\u06e4\u06df\u06dc\u06e1\u06d8";

      // The hash of the current state string selects the next step.
      while(true) {
         // The masks fold as 0x254 ^ 0x141 ^ 0x9a = 0x38F, so the key is hashCode ^ 0x38F ^
         // 0xa14df11f. A case that assigns a new state moves to the next step.
         switch(state.hashCode() ^ 0x254 ^ 0x141 ^ 0x9a ^ 0xa14df11f) {
            case -687121289:
               return;
            case 117566525:
               state = "\u06ec\u06da\u06e8\u06d8\u06d7\u06e1\u06e5\u06d8\u06e7\u06e7\u06d8\u06d8\u06e7\u06d8\u06d6\u06db\u06e2\u06e6\u06d8\u06e4\u06eb\u06d6\u06d7\u06d8\u06d6\u06d8\u06e7\u06dc\u06d7\u06df\u06eb\u06da\u06da\u06ec\u06df\u06ec\u06e6\u06df\u06da\u06e1\u06d9\u06d9\u06e1\u06e7\u06d9\u06d6\u06d8";
               continue;
            case 834967264:
               // The Throwable is passed as received, with no null check here. An unchecked
               // exception thrown by handleError propagates out of accept to the Rx caller.
               ImageViewPresenter.handleError(this.activity2, it);
               state = "\u06db\u06df\u06e1\u06d8\u06e7\u06db\u06e7\u06eb\u06e6\u06e8\u06d8\u06d7\u06e0\u06e1\u06e7\u06da\u06ec\u06e2\u06d7\u06d9\u06e6\u06d7\u06e2\u06e5\u06e5\u06da\u06d6\u06d7\u06d6\u06e2\u06eb\u06da\u06e1\u06e1\u06d8\u06ec\u06e0\u06dc\u06e1\u06da\u06e4\u06eb\u06d6\u06e1\u06e7\u06df\u06eb\u06dc\u06db\u06d9";
               continue;
            case 900207851:
               state = "\u06e4\u06e7\u06e1\u06d8\u06e2\u06eb\u06e2\u06da\u06e4\u06e2\u06e8\u06e8\u06e0\u06eb\u06e5\u06d6\u06d8\u06d9\u06e7\u06e8\u06d8\u06ec\u06db\u06e5\u06e5\u06eb\u06e4\u06d8\u06e7\u06d6\u06e2\u06e0\u06e1\u06d8\u06e2\u06dc\u06e5\u06dc\u06e1\u06dc\u06d8\u06e7\u06d7\u06db\u06db\u06db\u06d7\u06d7\u06da\u06e4\u06df\u06d8\u06dc\u06e1\u06e4\u06e6\u06d8\u06df\u06da\u06e7";
               continue;
            default:
               continue;
         }
      }
   }
}
