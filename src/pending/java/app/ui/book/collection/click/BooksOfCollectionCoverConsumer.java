/*
 * Pairs a BooksOfCollectionActivity with a Bitmap fixed at construction, then forwards each String
 * value it receives, together with both, to the activity class's static j1 method.
 */
package app.ui.book.collection.click;

import android.graphics.Bitmap;

import app.reactive.functions.ValueConsumer;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BooksOfCollectionCoverConsumer implements ValueConsumer {
    public final BooksOfCollectionActivity noteReviewSettingActivity;
    public final Bitmap bitmap;

    public BooksOfCollectionCoverConsumer(BooksOfCollectionActivity activity, Bitmap bitmap1) {
        noteReviewSettingActivity = activity;
        bitmap = bitmap1;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any non-String value; null passes the cast and
        // reaches j1 unchanged.
        BooksOfCollectionActivity.j1(noteReviewSettingActivity, bitmap, (String) obj);
    }
}
