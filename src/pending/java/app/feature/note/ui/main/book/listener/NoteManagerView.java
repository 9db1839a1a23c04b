/*
 * Lifecycle Observer that forwards each changed value to a static BookDisplayFragment method along
 * with the stored fragment.
 */
package app.feature.note.ui.main.book.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class NoteManagerView implements Observer {
    public final BookDisplayFragment database;

    public NoteManagerView(BookDisplayFragment fragment) {
        this.database = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Casting to Boolean lets null through but throws ClassCastException on any other type.
        BookDisplayFragment.refreshBookList(this.database, (Boolean) obj);
    }
}
