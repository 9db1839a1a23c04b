/*
 * Routes a value delivered to a callback into the collection activity's static bitmap error
 * handler, together with the activity and bitmap captured at construction. accept runs a loop
 * keyed on a state string. Each branch either swaps in a new state, calls the handler, or returns.
 * Both fields are final, so one instance always reports against the same activity and bitmap.
 */
package app.ui.book.collection.click;

import android.graphics.Bitmap;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;
import lib.function.callback.ValueCallback;

public final class BookContainerRunnable implements ValueCallback {

    /**
     * The activity given to the constructor, passed unchanged as the first argument of the error
     * handler.
     */
    public final BooksOfCollectionActivity noteReviewSettingActivity;
    /**
     * The bitmap given to the constructor, passed unchanged as the handler's second argument.
     */
    public final Bitmap bitmap;

    public BookContainerRunnable(BooksOfCollectionActivity activity, Bitmap bitmap) {
        this.noteReviewSettingActivity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object o) {
        // Starting state for the loop below; its value alone decides which branch runs first.
        String s = "\u06e6\u06e6\u06e8\u06e1\u06e6\u06d6\u06d9\u06ec\u06e7\u06ec\u06d8\u06dc\u06d8\u06d7\u06ec\u06e6\u06df\u06d9\u06d9\u06df\u06d8\u06dc\u06d8\u06d6\u06d8\u06d8\u06da\u06e8\u06d6\u06d8\u06db\u06dc\u06d8\u06d8\u06d6\u06df\u06e4\u06db\u06dc\u06d6\u06d9\u06e1\u06e6\u06d8\u06ec\u06e1\u06d9";
        for (; ; ) {
            // Each pass hashes the current state string, XORs it with fixed constants and runs the
            // matching case. A result with no case leaves the string unchanged, so the loop ends
            // only through the return branch.
            switch (s.hashCode() ^ 0x345 ^ 0x2e8 ^ 0x1f ^ 0x3b2b91ad) {
                case 1774946944:
                    s = "\u06e1\u06df\u06dc\u06e4\u06e0\u06d6\u06d8\u06e6\u06d9\u06db\u06ec\u06d9\u06e5\u06d8\u06d7\u06e7\u06da\u06d7\u06e6\u06d6\u06d9\u06d9\u06d8\u06e1\u06e4\u06e6\u06d8\u06dc\u06e4\u06e2\u06df\u06d8\u06db\u06ec\u06e1\u06d8\u06e1\u06da\u06e2";
                    continue;
                case 157989651:
                    // The cast throws ClassCastException unless the value is a Throwable or null;
                    // a null reaches the handler unchanged.
                    BooksOfCollectionActivity.handleBitmapError(noteReviewSettingActivity, bitmap, (Throwable) o);
                    s = "\u06e2\u06e4\u06db\u06e2\u06d8\u06d8\u06e4\u06e0\u06d6\u06d8\u06da\u06d6\u06e4\u06e1\u06dc\u06e7\u06d8\u06ec\u06e5\u06df\u06ec\u06dc\u06d9\u06e0\u06da\u06e5\u06d6\u06e0\u06d6\u06d8\u06e8\u06eb\u06e4\u06d9\u06d7\u06e2\u06d8\u06db\u06e6\u06d7\u06e4\u06e7\u06e5\u06e5\u06e5\u06d8\u06dc\u06ec\u06dc\u06d8\u06da\u06e4\u06d8\u06e4\u06d7\u06dc\u06d8\u06dc\u06e8\u06e1\u06d8";
                    continue;
                case 69312415:
                    return;
                case 249788301:
                    s = "\u06e0\u06d9\u06e5\u06d8\u06df\u06e0\u06e0\u06dc\u06d7\u06d8\u06df\u06df\u06d7\u06eb\u06da\u06dc\u06d8\u06dc\u06da\u06e8\u06e7\u06e1\u06e7\u06d8\u06dc\u06e7\u06e1\u06e4\u06e1\u06d8\u06e4\u06e7\u06df\u06e6\u06e8\u06d7\u06e0\u06e0\u06e7";
                    continue;
            }
        }
    }
}
