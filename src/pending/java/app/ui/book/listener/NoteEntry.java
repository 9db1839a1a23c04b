/*
 * Relays toolbar menu item clicks to a static handler on the collection editing activity and
 * returns that handler's boolean as the click result. onMenuItemClick loops over a string state,
 * choosing a case from its hash code XORed with a fixed mask. Two cases only swap in a new state,
 * and the call ends when the handler's result is returned.
 */
package app.ui.book.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity;

// Forwards toolbar menu clicks to the collection editing screen.
public final class NoteEntry implements Toolbar.OnMenuItemClickListener {
    /**
     * Stored once and handed to the handler with each clicked menu item.
     */
    public final EditCollectionActivity activity2;

    public NoteEntry(EditCollectionActivity editCollectionActivity) {
        this.activity2 = editCollectionActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String state = "\u06d6\u06e0\u06d6\u06d8\u06d6\u06ec\u06e1\u06d8\u06e6\u06dc\u06d6\u06d6\u06d7\u06da\u06e5\u06da\u06e8\u06d8\u06e6\u06eb\u06db\u06e7\u06e0\u06ec\u06e5\u06d9\u06e1\u06e6\u06dc\u06d6\u06d8\u06ec\u06d7\u06d6\u06e0\u06eb\u06eb\u06e8\u06dc\u06e5\u06d8\u06dc\u06e1\u06e7\u06e6\u06d8\u06e0\u06dc\u06dc\u06db\u06e6\u06e2\u06d8";
        while (true) {
            // The switch is re-evaluated on each pass with the current state, so a reassigned
            // state picks the next case on the following iteration.
            switch (state.hashCode() ^ 0xe8e343b7) {
                case -688716051:
                    state = "\u06db\u06d9\u06d7\u06e7\u06dc\u06e6\u06d8\u06eb\u06eb\u06da\u06e2\u06e7\u06e1\u06d8\u06e8\u06d6\u06d8\u06dc\u06d8\u06d8\u06d8\u06d7\u06d8\u06dc\u06df\u06e6\u06e8\u06d8\u06d8\u06e5\u06e0\u06d9\u06e7\u06e8\u06d8\u06d9\u06da\u06d8\u06d8\u06e8\u06e1\u06e4\u06e1\u06e8\u06df\u06d7\u06e7\u06e2\u06e6\u06e7\u06df\u06ec\u06ec\u06e6";
                    break;
                case -185468598:
                    state = "\u06e4\u06dc\u06e5\u06d9\u06e4\u06da\u06e8\u06e8\u06da\u06dc\u06e7\u06d8\u06eb\u06e6\u06eb\u06dc\u06e2\u06d6\u06dc\u06d8\u06df\u06e8\u06d8\u06da\u06e2\u06e7\u06dc\u06eb\u06e7\u06e6\u06e2\u06e5\u06dc\u06ec\u06d7\u06df\u06e6\u06df\u06e1\u06d8\u06da\u06d8\u06e7\u06e1\u06ec\u06d8\u06dc\u06d8\u06df\u06d9\u06e1\u06e2\u06e4\u06dc\u06d8";
                    break;
                default:
                    break;
                case 690522204:
                    // Returning the handler's result ends the loop. For a Toolbar listener, true
                    // marks the click as handled, and false lets the toolbar's other menu handling
                    // proceed.
                    return EditCollectionActivity.handleMenuItemClick(this.activity2, menuItem);
            }
        }
    }


}
