/*
 * Passes a Toolbar menu click to BooksOfGroupActivity.handleMenuItem, along with the activity held
 * here and the clicked item, and returns that handler's result to the Toolbar.
 */
package app.ui.book.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Activity given to the handler on every menu click; fixed at construction.
     */
    public final BooksOfGroupActivity activity2;

    public BooksOfGroupMenuListener(BooksOfGroupActivity activity) {
        activity2 = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // State-driven dispatch: each case moves to the next state until the call is made.
        String state = "\u06e2\u06d8\u06eb\u06d7\u06d8\u06e1\u06db\u06d6\u06e7\u06db\u06db\u06e6\u06d8\u06db\u06d8\u06e1\u06d8\u06e6\u06e6\u06db\u06ec\u06e2\u06d9\u06df\u06d8\u06e7\u06d7\u06d7\u06e1\u06d8\u06e8\u06d7";
        while (true) {
            // The hash of the state string is XORed with constants to pick a case. Only a match
            // with the last label leaves the loop, by returning.
            switch (state.hashCode() ^ 0x1e7 ^ 0x2be ^ 0x151 ^ 0xb54e506c) {
                case -1936563145:
                    state = "\u06e2\u06df\u06e6\u06da\u06d9\u06e6\u06d8\u06e7\u06dc\u06e7\u06db\u06e0\u06db\u06e6\u06ec\u06e2\u06e6\u06e4\u06e0\u06ec\u06dc\u06e5\u06d8\u06e5\u06d8\u06e1\u06d6\u06df\u06e4\u06d6\u06dc";
                    continue;
                case -955123871:
                    state = "\u06d9\u06e1\u06e0\u06df\u06e7\u06db\u06da\u06e1\u06e8\u06eb\u06d9\u06e4\u06e8\u06e2\u06da\u06d8\u06d9\u06dc\u06d8\u06d7\u06ec\u06ec\u06df\u06e2\u06d8\u06ec\u06dc\u06d8\u06d7\u06e1\u06da";
                    continue;
                case 1862163358:
                    // The boolean goes straight back to the Toolbar, which by the listener
                    // contract treats true as the click being consumed. This method adds no result
                    // of its own.
                    return BooksOfGroupActivity.handleMenuItem(activity2, item);
                default:
                    continue;
            }
        }
    }
}
