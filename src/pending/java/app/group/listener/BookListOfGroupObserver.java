/*
 * Forwards each update from an observed lifecycle source to the book-list activity's static list
 * handler.
 */
package app.group.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.group.activity.BookListOfGroupActivity;

import java.util.List;

public final class BookListOfGroupObserver implements Observer {
    public final BookListOfGroupActivity activity;

    public BookListOfGroupObserver(BookListOfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Observer passes an Object, so a value that is not a List throws
        // ClassCastException here.
        BookListOfGroupActivity.handleListChanged(activity, (List) obj);
    }
}
