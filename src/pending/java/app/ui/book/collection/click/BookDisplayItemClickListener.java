/*
 * Captures a BooksOfGroupActivity so it can be used wherever a Runnable is expected; running it
 * passes that activity to the static d1 method.
 */
package app.ui.book.collection.click;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BookDisplayItemClickListener implements Runnable {
    public final BooksOfGroupActivity noteReviewSettingActivity;

    public BookDisplayItemClickListener(BooksOfGroupActivity activity) {
        noteReviewSettingActivity = activity;
    }

    @Override
    public final void run() {
        // Takes no arguments beyond the captured activity, so every run makes an identical call.
        BooksOfGroupActivity.d1(noteReviewSettingActivity);
    }
}
