/*
 * Forwards a toolbar menu-item click to the notes-of-tag activity's static handler, passing the
 * activity captured at construction and the clicked item, and hands back that handler's boolean as
 * the click result.
 */
package app.ui.note.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

/**
 * Keeps no state besides the activity reference, so it can be set as the menu-item listener of a
 * Toolbar once that activity exists.
 */
public final class BookToCsvContinuation implements Toolbar.OnMenuItemClickListener {
    public final NotesOfTagActivity activity;

public BookToCsvContinuation(NotesOfTagActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the hash of this string is used to pick the first step.
        String state = "\u06e5\u06dc\u06e2\u06e1\u06eb\u06e7\u06e2\u06e2\u06df\u06eb\u06e4\u06eb\u06e1\u06e6\u06da\u06eb\u06e7\u06e8\u06d8\u06ec\u06d7\u06e6\u06d8\u06e0\u06eb\u06e4\u06e7\u06e0\u06dc\u06ec\u06e0\u06eb\u06d7\u06df\u06e8\u06d8\u06e6\u06e4\u06e1";
        // Steps are chosen by the hash of the current state string
        while (true) {
            // Each pass XORs the state's hash with a fixed constant and matches the result against
            // the labels; cases that reassign the state go on to another pass, and the only exit
            // returns the handler's result, so any value this method returns comes from
            // handleMenuItemClick.
            switch (state.hashCode() ^ -1657956719) {
                case -790470413:
                    state = "\u06db\u06d8\u06e2\u06db\u06e2\u06d7\u06e1\u06da\u06d6\u06da\u06e1\u06d6\u06e0\u06d9\u06e5\u06e2\u06dc\u06e6\u06da\u06d8\u06d6\u06d8\u06da\u06d9\u06db\u06ec\u06eb\u06e5\u06d8\u06e5\u06e5\u06e2";
                    continue;
                case -248737600:
                    return NotesOfTagActivity.handleMenuItemClick(this.activity, menuItem);
                case 1970099494:
                    state = "\u06e5\u06d6\u06dc\u06d8\u06e4\u06d7\u06e7\u06e6\u06ec\u06da\u06e0\u06da\u06e5\u06d8\u06da\u06e8\u06d7\u06df\u06e7\u06dc\u06d8\u06e0\u06e2\u06e7\u06e5\u06d8\u06e5\u06e4\u06e4\u06d7\u06e0\u06d9\u06dc\u06e6\u06e6\u06d8\u06d8\u06e8\u06ec\u06e8\u06eb\u06da\u06dc\u06da\u06d9\u06e8\u06d8\u06e4\u06e8\u06e6\u06d8\u06e0\u06e4\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }
}
