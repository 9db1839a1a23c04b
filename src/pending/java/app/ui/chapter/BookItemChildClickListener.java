/*
 * Adapts a BaseQuickAdapter child-click callback into a call on a BookSelectorDialog. The
 * constructor stores the dialog, and onItemChildClick passes that dialog, the adapter, the clicked
 * child view and the position to the static BookSelectorDialog.V0. The call sits inside a
 * string-keyed state loop. The listener keeps no state beyond the one dialog reference.
 */
package app.ui.chapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

public final class BookItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The dialog is the first argument to V0. The field is final and set only in the constructor,
     * so each listener stays bound to one dialog.
     */
    public final BookSelectorDialog bookSelector;

    /**
     * The reference is stored as given, with no null check, so a null dialog is handed on to V0
     * unchanged.
     */
    public BookItemChildClickListener(BookSelectorDialog bookSelector) {
        this.bookSelector = bookSelector;
    }

    /**
     * The adapter calls this when a child view registered for clicks in one of its rows is tapped.
     * The position is the row index that the library reports.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // State loop: forwards the event to the dialog once, then returns.
        String state = "\u06e1\u06e5\u06e7\u06d8\u06e5\u06ec\u06eb\u06d6\u06e4\u06e1\u06e6\u06ec\u06ec\u06eb\u06e6\u06d6\u06db\u06da\u06d6\u06d7\u06d9\u06da\u06d6\u06e6\u06df\u06db\u06e7\u06e5\u06d8\u06d7\u06e7\u06d6\u06eb\u06d7\u06dc\u06d8\u06dc\u06db\u06e6";
        // Each pass picks the next step from the current state string. The loop exits normally
        // only through the return case, because no case breaks out of it.
        while (true) {
            // XOR with fixed constants is a one-to-one mapping, so each state string hashes to
            // exactly one case value. Editing a string or a constant changes which step runs next.
            switch (state.hashCode() ^ 0x3df ^ 0x201 ^ 0x117 ^ 0xe8e7de5a) {
                case 819417006:
                    state = "\u06e2\u06eb\u06dc\u06d8\u06ec\u06db\u06d9\u06e7\u06d8\u06e6\u06d8\u06dc\u06e6\u06e8\u06e2\u06e7\u06d8\u06d8\u06e7\u06d9\u06d6\u06e5\u06eb\u06d6\u06d8\u06e5\u06db\u06dc\u06da\u06db\u06e2\u06e8\u06e7\u06df\u06e2\u06d6\u06e5\u06e7\u06d8\u06e7";
                    continue;
                case 1330947658:
                    state = "\u06db\u06e8\u06eb\u06e5\u06e8\u06e8\u06d8\u06d9\u06e1\u06e0\u06d7\u06e6\u06d6\u06d8\u06df\u06da\u06e1\u06e1\u06e0\u06d9\u06e1\u06d8\u06dc\u06ec\u06e4\u06e8\u06e6\u06d8\u06eb\u06dc\u06d8\u06eb\u06d9\u06e8\u06d8\u06e2\u06dc\u06dc\u06d8\u06dc\u06ec\u06d9\u06dc\u06df\u06df\u06d6\u06d8\u06e0\u06e7\u06e7\u06e1\u06d8";
                    continue;
                case 1936955523:
                    // The adapter, view and position are passed through unchanged. The state is
                    // then reassigned rather than returning here, so control goes back through the
                    // switch before the method ends.
                    BookSelectorDialog.V0(bookSelector, adapter, view, position);
                    state = "\u06eb\u06e8\u06eb\u06e7\u06dc\u06e6\u06d8\u06da\u06e5\u06e7\u06e4\u06eb\u06ec\u06e8\u06eb\u06dc\u06d8\u06d9\u06e2\u06d8\u06d8\u06d7\u06d9\u06e2\u06db\u06e5\u06d8\u06d8\u06d9\u06eb\u06e1\u06d8\u06d9\u06db\u06d6\u06d8";
                    continue;
                case -1478689032:
                    state = "\u06df\u06d7\u06e8\u06eb\u06e8\u06d9\u06d7\u06db\u06e5\u06e6\u06e4\u06dc\u06d8\u06db\u06eb\u06e1\u06e7\u06d8\u06df\u06d7\u06d6\u06d8\u06e5\u06eb\u06ec\u06db\u06ec\u06df\u06e6\u06e5\u06e5\u06da\u06d7\u06d6\u06d8\u06ec\u06df\u06e4\u06d7\u06e6\u06d8\u06db\u06da\u06e4";
                    continue;
                case -2138254878:
                    return;
                case -1117367714:
                    state = "\u06d9\u06dc\u06dc\u06d8\u06db\u06d6\u06d6\u06e5\u06d6\u06d6\u06d9\u06db\u06e7\u06d6\u06e8\u06d6\u06e5\u06db\u06e1\u06e5\u06d6\u06d6\u06d8\u06e4\u06df\u06d6\u06d8\u06e1\u06e7\u06dc\u06e2\u06df\u06eb\u06da\u06e7\u06e8\u06da\u06e8\u06e1\u06d8\u06db\u06d6\u06e7\u06d8\u06df\u06e5\u06e1\u06da\u06e7\u06e8\u06eb\u06d7\u06e1\u06d8\u06e0\u06ec\u06e7\u06e4\u06d9\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
