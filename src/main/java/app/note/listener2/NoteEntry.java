/*
 * Routes clicks on child views inside a BaseQuickAdapter row to the static
 * NotesOfTagActivity.onNoteItemChildClick, passing the activity stored at construction, the
 * adapter, the clicked view and the row position. The callback runs a state loop in which each
 * case either swaps the state string, makes that call, or returns. After the call it sets a new
 * string instead of returning, so the loop keeps going until a later key reaches the return.
 */
package app.note.listener2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

/**
 * Meant to be registered as an adapter's item child click listener; its only state is the activity
 * reference.
 */
public final class NoteEntry implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds the NotesOfTagActivity given to the constructor; it is final and never reassigned.
     */
    public final NotesOfTagActivity database;

    public NoteEntry(NotesOfTagActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Steps are selected by the hash of the current state string
        String s = "\u06d9\u06da\u06d8\u06ec\u06dc\u06e6\u06da\u06d9\u06e4\u06ec\u06e8\u06d8\u06ec\u06e2\u06d8\u06d8\u06ec\u06e6\u06e6\u06eb\u06d7\u06d9\u06d9\u06ec\u06dc\u06eb\u06e5\u06e6\u06d8\u06e8";
        while (true) {
            // Each pass recomputes the key from the current s, so only the string assignments in
            // the cases move the loop forward.
            switch ((((s.hashCode() ^ 0x1f3) ^ 0x181) ^ 0xd4) ^ 0xea76605b) {
                case -1861192504:
                    s = "\u06e0\u06ec\u06e8\u06e2\u06eb\u06e6\u06e4\u06ec\u06e5\u06ec\u06d6\u06e5\u06ec\u06e5\u06eb\u06ec\u06e2\u06eb\u06d9\u06da\u06d6\u06d8\u06d7\u06d8\u06eb\u06d9\u06d8\u06e6\u06d8\u06e5\u06db\u06dc";
                    break;
                case -1146596995:
                    s = "\u06e6\u06db\u06eb\u06e2\u06d9\u06d9\u06dc\u06df\u06e0\u06dc\u06e5\u06e7\u06d8\u06eb\u06e2\u06e4\u06db\u06e5\u06e6\u06d8\u06e4\u06d8\u06e7\u06da\u06dc\u06d9\u06dc\u06ec\u06dc\u06d8\u06da\u06e2\u06d6";
                    break;
                case -765968339:
                    // i is the adapter position of the row whose child was clicked; it is handed
                    // over unchanged along with the adapter and the view.
                    NotesOfTagActivity.onNoteItemChildClick(this.database, adapter, view, i);
                    s = "\u06e0\u06e5\u06d8\u06d8\u06e0\u06e5\u06d8\u06d8\u06da\u06e8\u06e1\u06d8\u06da\u06dc\u06d9\u06da\u06e7\u06d8\u06dc\u06e2\u06d6\u06e5\u06dc\u06dc\u06d8\u06db\u06df\u06e8\u06d8\u06dc\u06e8\u06e4\u06e7\u06d9\u06e1\u06e4\u06d6\u06db\u06db\u06e8\u06e1\u06d6\u06e7\u06e1\u06e7\u06d8\u06d7\u06d8\u06d7\u06d7\u06d9\u06ec\u06e7\u06da\u06dc\u06e8\u06e8";
                    break;
                case -606661449:
                    // The method's only exit; it returns nothing, so a click has no effect beyond
                    // what the handler call did.
                    return;
                case 155854414:
                    s = "\u06d8\u06dc\u06d6\u06da\u06eb\u06eb\u06e0\u06e6\u06e1\u06d8\u06e5\u06ec\u06db\u06e7\u06e8\u06e1\u06d8\u06e4\u06e1\u06ec\u06e0\u06eb\u06e5\u06d8\u06da\u06e7\u06e1\u06d8\u06df\u06e0\u06d8\u06d8\u06eb\u06e5\u06e8\u06d8";
                    break;
                case 982447357:
                    s = "\u06e0\u06da\u06e6\u06d7\u06e0\u06e5\u06d8\u06d7\u06d6\u06d8\u06dc\u06e8\u06d9\u06da\u06db\u06e5\u06e5\u06ec\u06e6\u06eb\u06eb\u06db\u06da\u06d8\u06e8\u06dc\u06e8\u06d8\u06e8\u06e1\u06e1\u06d8\u06d8\u06d6\u06e8\u06d8\u06df\u06e1\u06d8\u06e7\u06d6\u06e1\u06d8\u06db\u06e5\u06e7\u06d8";
                    break;
            }
        }
    }
}
