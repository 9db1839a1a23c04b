/*
 * Takes one value from a reactive callback, casts it to Throwable and passes it, with the stored
 * activity and bitmap, to BooksOfCollectionActivity.handleBitmapError. The activity and the bitmap
 * are both fixed when the consumer is built, so one instance serves one bitmap.
 */
package app.ui.book.listener;

import android.graphics.Bitmap;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BooksOfCollectionSuccessConsumer implements reactive.function.callback.ActionConsumer {
    public final BooksOfCollectionActivity activity2;
    /**
     * Bitmap captured at construction and handed unchanged to the error handler on each accept
     * call.
     */
    public final Bitmap bitmap;

    public BooksOfCollectionSuccessConsumer(BooksOfCollectionActivity activity, Bitmap bitmap) {
        activity2 = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object it) {
        // State-driven dispatch: each case moves to the next state until the method returns.
        String state = "\u06df\u06da\u06d9\u06d7\u06d6\u06e4\u06e2\u06eb\u06ec\u06e2\u06e8\u06e5\u06d8\u06e2\u06df\u06e8\u06e4\u06e7\u06ec\u06e5\u06d8\u06e8\u06e8\u06e8\u06eb\u06d9\u06df\u06e1\u06e1\u06e4\u06d8\u06db\u06e8\u06df\u06d9\u06ec\u06d8\u06d8\u06e4\u06e4\u06d8\u06d8\u06e0\u06e1\u06d6\u06d8";
        while (true) {
            // Uses the same hash-and-XOR routing as the other listeners here, with its own set of
            // constants, so the labels match only these particular state literals.
            switch (state.hashCode() ^ 0x346 ^ 0x3d ^ 0x17a ^ 0xa7ba218d) {
                case -2096165440:
                    // Because of the cast, the accepted value must be a Throwable or null. Any
                    // other object makes the cast throw ClassCastException before the handler is
                    // reached.
                    BooksOfCollectionActivity.handleBitmapError(activity2, bitmap, (Throwable) it);
                    state = "\u06d6\u06dc\u06dc\u06d8\u06e0\u06e8\u06e0\u06e1\u06dc\u06dc\u06ec\u06e2\u06e6\u06d9\u06df\u06dc\u06d8\u06d7\u06ec\u06df\u06e6\u06e0\u06db\u06e2\u06eb\u06e1\u06e8\u06e5\u06da\u06dc\u06e1\u06d6\u06d8\u06db\u06d8\u06e5\u06d8\u06dc\u06df\u06df\u06dc\u06eb\u06ec\u06e2\u06e0\u06e1\u06d8\u06e2\u06e8\u06e5\u06d8\u06da\u06da\u06e8\u06d8\u06d6\u06e1\u06e2\u06e4\u06e4\u06df";
                    continue;
                case -1980366483:
                    // This is the only exit from the loop and comes after the handler call.
                    return;
                case -1582313463:
                    state = "\u06e7\u06df\u06d7\u06e4\u06e1\u06e8\u06eb\u06e0\u06ec\u06d9\u06db\u06df\u06d7\u06e0\u06e4\u06d7\u06e1\u06eb\u06da\u06e4\u06e6\u06d6\u06d8\u06dc\u06e5\u06e5\u06d8\u06db\u06d9";
                    continue;
                case -85526772:
                    state = "\u06ec\u06e6\u06db\u06e0\u06d6\u06e1\u06df\u06e6\u06e2\u06e6\u06d8\u06e1\u06d8\u06eb\u06ec\u06e0\u06eb\u06da\u06db\u06e2\u06d6\u06ec\u06d6\u06e8\u06d8\u06d8\u06d6\u06e1\u06e6\u06e4\u06d8\u06d7\u06df\u06eb\u06df\u06e8\u06e4\u06e0\u06ec\u06eb\u06e5\u06dc\u06e5\u06d8\u06e6\u06d7\u06d7\u06eb\u06eb\u06db\u06e8\u06da\u06e6\u06e2\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
