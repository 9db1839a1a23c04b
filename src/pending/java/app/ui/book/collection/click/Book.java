/*
 * Adapts a BooksOfGroupActivity to Runnable: the activity is captured once at construction and
 * handed to its static Z0 method whenever this runs.
 */
package app.ui.book.collection.click;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class Book implements Runnable {
    public final BooksOfGroupActivity noteReviewSettingActivity;

    public Book(BooksOfGroupActivity activity) {
        noteReviewSettingActivity = activity;
    }

    @Override
    public final void run() {
        // Each run makes the same call with the same activity, so repeated runs repeat the call.
        BooksOfGroupActivity.Z0(noteReviewSettingActivity);
    }
}
