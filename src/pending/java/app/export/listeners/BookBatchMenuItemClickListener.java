/*
 * Forwards toolbar menu item clicks to the batch book export screen. The activity given at
 * construction is stored and, on each selection, passed with the clicked MenuItem to the static
 * BookBatchExportActivity.handleMenuItemClick. A string-driven state loop in onMenuItemClick
 * orders the steps and ends by reporting the click as handled.
 */
package app.export.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class BookBatchMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Stored once by the constructor and never reassigned, because the field is final. It is the
     * activity handed to the menu handler.
     */
    public final BookBatchExportActivity activity2;

    public BookBatchMenuItemClickListener(BookBatchExportActivity activity) {
        this.activity2 = activity;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The starting state. Each case that assigns a new string picks the case for the next
        // pass, and the masked hash of that string decides the match.
        String state = "\u06d6\u06e5\u06eb\u06ec\u06da\u06e4\u06e4\u06e8\u06d7\u06d7\u06e4\u06e0\u06e2\u06e2\u06e2\u06e7\u06d9\u06e8\u06d6\u06db\u06dc\u06d7\u06eb\u06d7\u06d9\u06df\u06d8\u06e6\u06df\u06db\u06dc\u06e7\u06e4\u06e8\u06e4\u06ec\u06e1\u06e2";
        while (true) {
            // A result that matches no case lands in default, which repeats the pass with the same
            // state. Progress depends on every assigned string hashing to a listed case.
            switch ((((state.hashCode() ^ 0x3e6) ^ 0x34a) ^ 0x3a2) ^ 0x3452c876) {
                case -1357146529:
                    state = "\u06dc\u06e2\u06d6\u06eb\u06d6\u06d9\u06e2\u06e8\u06d9\u06dc\u06dc\u06e7\u06d8\u06da\u06d7\u06ec\u06dc\u06eb\u06e0\u06eb\u06e8\u06d6\u06df\u06df\u06e5\u06d8\u06d7\u06d8\u06d9\u06da\u06e1\u06e2\u06e7\u06dc\u06df\u06e4\u06e4\u06ec\u06d7\u06e1\u06e8\u06d8\u06e2\u06eb\u06d6";
                    continue;
                case 99504154:
                    state = "\u06d6\u06e6\u06e8\u06d8\u06e1\u06e6\u06e7\u06d8\u06e8\u06e4\u06e1\u06da\u06da\u06e6\u06d8\u06ec\u06df\u06e6\u06d8\u06dc\u06e0\u06d8\u06d9\u06df\u06d9\u06df\u06e8\u06d7\u06e5\u06d7\u06df\u06e7\u06e0\u06d6\u06eb\u06e6\u06e8\u06d8\u06d6\u06d8\u06df\u06e6\u06e5\u06d8\u06d9\u06e4\u06e5\u06d8\u06d7\u06e1\u06db\u06eb\u06dc\u06e6\u06e0\u06d7\u06eb\u06d9\u06d8\u06d8";
                    continue;
                case 647138482:
                    // Both the activity and the MenuItem are handed over, so the handler can
                    // decide by item which action to take for this screen.
                    BookBatchExportActivity.handleMenuItemClick(this.activity2, menuItem);
                    state = "\u06d7\u06e4\u06e8\u06d9\u06ec\u06e1\u06d8\u06dc\u06d6\u06e8\u06e5\u06d7\u06d7\u06d6\u06dc\u06d8\u06d8\u06e2\u06e5\u06d7\u06e8\u06da\u06d9\u06ec\u06d9\u06d8\u06dc\u06d6\u06d6\u06e0\u06dc\u06d8\u06e7\u06d6\u06d8\u06db\u06e2\u06d9\u06df\u06d8\u06d8\u06e8\u06da\u06ec";
                    continue;
                case 1562036610:
                    // This is the only return, so the listener never reports false. Toolbar
                    // therefore treats every item click that reaches here as consumed.
                    return true;
                default:
                    continue;
            }
        }
    }
}
