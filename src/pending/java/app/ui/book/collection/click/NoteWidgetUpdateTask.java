/*
 * Receives each value emitted to this lifecycle Observer and hands it, cast to a List, to a static
 * handler on the collection books activity.
 */
package app.ui.book.collection.click;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity;

import java.util.List;

/**
 * BooksOfCollectionActivity 列表数据的观察者
 */
public final class NoteWidgetUpdateTask implements Observer {
    public final BooksOfCollectionActivity activity;

    public NoteWidgetUpdateTask(BooksOfCollectionActivity booksOfCollectionActivity) {
        this.activity = booksOfCollectionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Observer delivers an Object, so a non-List value makes this cast throw
        // ClassCastException.
        BooksOfCollectionActivity.onListChanged(this.activity, (List) obj);
    }
}
