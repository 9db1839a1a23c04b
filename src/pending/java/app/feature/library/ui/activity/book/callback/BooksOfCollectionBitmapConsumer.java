/*
 * Adapts the untyped Consumer callback so that each accepted value is passed, with the stored
 * activity and bitmap, to the activity's static s1 method.
 */
package app.feature.library.ui.activity.book.callback;

import android.graphics.Bitmap;

import core.callback.func.Consumer;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class BooksOfCollectionBitmapConsumer implements Consumer {

    public final BooksOfCollectionActivity activity2;
    public final Bitmap bitmap;

    public BooksOfCollectionBitmapConsumer(BooksOfCollectionActivity booksOfCollectionActivity, Bitmap bitmap) {
        this.activity2 = booksOfCollectionActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a String or null, or this cast throws ClassCastException before s1
        // runs.
        BooksOfCollectionActivity.s1(this.activity2, this.bitmap, (String) obj);
    }
}
