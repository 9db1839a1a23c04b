/*
 * Turns a BaseQuickAdapter item click into a call on the BookSelectorDialog this listener was
 * built with. onItemClick runs a loop keyed on a string, in which one state passes the adapter,
 * the clicked view and the position to the dialog's static handleBookItemClick, and another state
 * ends the call. The dialog reference is set at construction and used for every click the listener
 * receives.
 */
package app.ui.chapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog;

public final class ActivateKeyHandler implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Held for the listener's lifetime and passed as the first argument of handleBookItemClick;
     * the constructor stores whatever it is given, including null.
     */
    public final BookSelectorDialog bookSelectorDialog;

    public ActivateKeyHandler(BookSelectorDialog dialog) {
        this.bookSelectorDialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Flattened control flow: cycles through states until the terminal case returns
        String s = "\u06e8\u06d7\u06dc\u06d6\u06e6\u06d9\u06d8\u06d7\u06d8\u06d8\u06d6\u06df\u06eb\u06e1\u06e8\u06d7\u06d9\u06d8\u06e5\u06d8\u06e4\u06d8\u06df\u06ec\u06e0\u06e6\u06d8\u06e7\u06d7\u06e1\u06d8\u06d6\u06db";
        while (true) {
            // The case comes from the current s: its hashCode is XORed with four fixed constants,
            // and break leaves only the switch, so the loop runs again with the newly assigned s
            // until a case returns.
            switch (s.hashCode() ^ 0xe8 ^ 0x96 ^ 0x35c ^ 0x9bcdfe5a) {
                case -528917126:
                    s = "\u06e2\u06e8\u06e1\u06ec\u06e6\u06d8\u06d8\u06d9\u06eb\u06e5\u06d8\u06dc\u06db\u06d9\u06d6\u06e8\u06e1\u06d8\u06e0\u06d9\u06e1\u06e8\u06e4\u06e5\u06e6\u06e2\u06ec\u06d8\u06e5\u06e0\u06e0\u06d8\u06e7\u06d8\u06d6\u06df\u06df\u06db\u06e0\u06e6\u06e1\u06df\u06e8\u06d8\u06e4\u06df\u06e1\u06d8";
                    break;
                case -226321117:
                    s = "\u06db\u06e7\u06da\u06e5\u06d6\u06d6\u06e4\u06d6\u06e4\u06e2\u06db\u06e1\u06d8\u06df\u06e4\u06ec\u06e5\u06dc\u06e4\u06d7\u06e2\u06e8\u06e4\u06e5\u06d6\u06e1\u06df\u06e0\u06d8\u06db\u06e5\u06d8\u06d9\u06e4\u06d9\u06d9\u06da\u06e4";
                    break;
                case -188414941:
                    s = "\u06da\u06ec\u06d8\u06d8\u06d7\u06e8\u06db\u06e5\u06dc\u06eb\u06e6\u06eb\u06e7\u06e4\u06e5\u06ec\u06d6\u06d6\u06e7\u06eb\u06da\u06dc\u06d8\u06e5\u06da\u06d8\u06d6\u06eb\u06d8\u06d8\u06d6\u06df\u06e1\u06d8\u06ec\u06d6\u06df\u06ec\u06e4\u06d8\u06df\u06d9\u06e8\u06d8\u06d7\u06db\u06d8\u06e1\u06dc\u06e8\u06d8\u06db\u06db\u06dc\u06d8";
                    break;
                case -125403716:
                    // The position i is passed on unchanged, so it keeps the adapter's indexing;
                    // this listener does no bounds check of its own.
                    BookSelectorDialog.handleBookItemClick(this.bookSelectorDialog, baseQuickAdapter, view, i);
                    s = "\u06df\u06d9\u06e0\u06e4\u06e8\u06dc\u06d8\u06eb\u06d6\u06e8\u06d8\u06db\u06ec\u06d6\u06d8\u06db\u06e2\u06eb\u06d8\u06d8\u06e5\u06e5\u06e1\u06e8\u06d8\u06db\u06e5\u06e6\u06d8\u06e8\u06e5\u06e8\u06e5\u06db\u06dc\u06d8\u06e8\u06dc\u06d8\u06d9\u06db\u06d8\u06e5\u06e7\u06d6\u06d8\u06e1\u06da\u06d7";
                    break;
                case 1020340857:
                    s = "\u06e2\u06db\u06e0\u06d7\u06d9\u06db\u06e8\u06e5\u06da\u06d7\u06da\u06d6\u06d8\u06e8\u06e4\u06e8\u06e2\u06e0\u06e6\u06d8\u06e5\u06e2\u06e6\u06d8\u06d6\u06d7\u06e8\u06d9\u06e8\u06e1\u06e5\u06d7\u06da\u06e0\u06ec\u06d6\u06e6\u06da\u06e6\u06e5\u06e1\u06df\u06e7\u06e8\u06e1\u06d8\u06e2\u06df\u06e1\u06d8\u06e0\u06d6\u06e5\u06eb\u06df\u06e7\u06e2\u06e6\u06e8";
                    break;
                case 1419000816:
                    // The loop's only exit apart from an exception thrown by the dialog call.
                    return;
            }
        }
    }
}
