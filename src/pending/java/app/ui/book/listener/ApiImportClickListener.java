/*
 * Turns a view click into a call to BooksOfCollectionActivity's static o1, passing the activity
 * stored at construction together with the clicked view.
 */
package app.ui.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

public final class ApiImportClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and handed to o1 on every click; the listener does no work of
     * its own.
     */
    public final BooksOfCollectionActivity activity;

    public ApiImportClickListener(BooksOfCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BooksOfCollectionActivity.o1(activity, v);
    }
}
