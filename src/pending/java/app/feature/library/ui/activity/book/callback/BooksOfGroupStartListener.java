/*
 * Plugs a BooksOfGroupActivity into ActivityStartCallback as a StartListener, so that each onStart
 * call passes the stored activity to its static h1 method.
 */
package app.feature.library.ui.activity.book.callback;

import app.mvp.base.ActivityStartCallback;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupStartListener implements ActivityStartCallback.StartListener {

    public final BooksOfGroupActivity activity;

    public BooksOfGroupStartListener(BooksOfGroupActivity booksOfGroupActivity) {
        this.activity = booksOfGroupActivity;
    }

    @Override
    public final void onStart() {
        // No start state is read here, so h1 gets only the activity.
        BooksOfGroupActivity.h1(this.activity);
    }
}
