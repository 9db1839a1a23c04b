/*
 * Forwards long-press events from a BaseQuickAdapter list to BookSelectorDialog. The adapter, the
 * pressed view and the position go to the dialog's static onBookLongClick, along with the dialog
 * held in this listener. That method's boolean is returned unchanged as this listener's answer to
 * the adapter, so the dialog decides whether the long click counts as handled.
 */
package app.ui.chapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

public final class BookSelectorLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Despite its name, this field holds the BookSelectorDialog passed to the constructor. It is
     * the first argument to onBookLongClick.
     */
    public final BookSelectorDialog database;

    public BookSelectorLongClickListener(BookSelectorDialog dialog) {
        this.database = dialog;
    }

    /**
     * Steps through hashed state strings in a loop. Most branches only replace the string. The
     * branch that calls the dialog also returns, so the dialog call and the exit happen in one
     * step. A key that matches no branch repeats with the same string.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: the hash of each state string selects the next step
        String s = "\u06e7\u06eb\u06e4\u06d8\u06da\u06eb\u06eb\u06e8\u06df\u06e0\u06e4\u06e5\u06d8\u06e4\u06e8\u06eb\u06e8\u06ec\u06d9\u06db\u06e6\u06db\u06ec\u06db\u06e6\u06e4\u06d7\u06e5\u06e4\u06e0";
        while (true) {
            switch (s.hashCode() ^ 0xdb ^ 0x28e ^ 0xe3 ^ 0x715d7e06) {
                case -2127493310:
                    // The position i comes straight from the adapter and is not range-checked
                    // here. Any exception thrown by onBookLongClick propagates to the adapter's
                    // caller.
                    return BookSelectorDialog.onBookLongClick(database, baseQuickAdapter, view, i);
                case -1826934573:
                    s = "\u06e2\u06e4\u06d8\u06eb\u06d8\u06e1\u06d8\u06d9\u06e8\u06d7\u06e1\u06df\u06e6\u06e1\u06e2\u06e1\u06d8\u06d7\u06da\u06e0\u06dc\u06ec\u06eb\u06d8\u06db\u06d8\u06d8\u06da\u06db\u06e4\u06df\u06e6\u06e6\u06dc\u06d8\u06d8\u06e7\u06da\u06d9\u06e5\u06e6\u06d8\u06ec\u06e0\u06eb\u06d7\u06eb\u06e1\u06da\u06dc\u06e5\u06d8\u06d8\u06e4\u06d6\u06d9\u06e1\u06e5";
                    continue;
                case -1595980660:
                    s = "\u06d9\u06da\u06da\u06d8\u06e0\u06d9\u06dc\u06d6\u06da\u06df\u06dc\u06e8\u06d8\u06e5\u06e1\u06eb\u06da\u06e5\u06d8\u06e2\u06e0\u06dc\u06d8\u06eb\u06ec\u06d9\u06d8\u06dc\u06d8\u06e5\u06e2\u06d8\u06dc\u06e8\u06e4\u06e7\u06ec\u06dc\u06e7\u06e8\u06d8\u06e0\u06e8\u06e6\u06ec\u06e6\u06e6\u06e7\u06e0\u06e8\u06d8\u06ec\u06ec\u06e7\u06db\u06e6\u06e7";
                    continue;
                case 1063933273:
                    s = "\u06ec\u06e0\u06e6\u06e8\u06e4\u06e5\u06d8\u06ec\u06d6\u06e5\u06d8\u06e2\u06e1\u06e1\u06df\u06d8\u06da\u06d6\u06e0\u06d6\u06d8\u06e7\u06e6\u06e1\u06e4\u06e2\u06db\u06e4\u06dc\u06e7\u06d8\u06e0\u06e4\u06e1\u06d6\u06d8\u06e6\u06e7\u06d6";
                    continue;
                case 1253096844:
                    s = "\u06eb\u06e0\u06e8\u06d8\u06d8\u06d8\u06d8\u06d8\u06e1\u06e0\u06e6\u06d8\u06e8\u06e0\u06d6\u06d8\u06e5\u06e2\u06e2\u06d7\u06e5\u06d6\u06da\u06e2\u06e1\u06d8\u06e6\u06ec\u06dc\u06e4\u06d7\u06e8\u06d8\u06e8\u06d6\u06e7\u06dc\u06e2\u06e2\u06dc\u06e4\u06d6\u06e1\u06ec\u06d8\u06d8\u06e6\u06e1\u06e6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
