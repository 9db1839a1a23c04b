/*
 * Adapts a ChapterSelectorDialog to the quick-adapter item-click callback. A click on a whole row
 * hands the adapter, the row view and the position to the dialog's static S0 handler. Clicks on
 * views inside a row go to a separate child-click listener, which calls T0 instead. Apart from the
 * dialog reference, no state is kept between clicks.
 */
package app.ui.common.dialog.selector.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

/**
 * Fires for clicks on a row as a whole. The adapter supplies the row's view and its position.
 */
public final class BackupFailureConsumer implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Dialog that receives the forwarded click; it is final and fixed at construction.
     */
    public final ChapterSelectorDialog dialog;

    public BackupFailureConsumer(ChapterSelectorDialog chapterSelectorDialog) {
        this.dialog = chapterSelectorDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The next step is picked from the hash of the current state string.
        String state = "\u06d9\u06e8\u06e6\u06e7\u06d6\u06d6\u06d8\u06e4\u06ec\u06e5\u06db\u06d7\u06d8\u06d8\u06e1\u06db\u06e5\u06e6\u06d7\u06ec\u06eb\u06d9\u06e8\u06db\u06ec\u06d6\u06da\u06d6\u06d7\u06dc\u06da\u06e8\u06d8\u06e0\u06e6\u06df\u06e8\u06e1\u06da\u06dc\u06d6\u06e5\u06d8\u06dc\u06eb\u06e4\u06da\u06e7\u06e4\u06d6\u06dc\u06d8\u06d8";
        // Runs until the returning case is reached. Each other case swaps in a new state string
        // and breaks only out of the switch, not out of the loop.
        while (true) {
            // The key is state.hashCode() mixed with fixed constants by exclusive-or, and it
            // selects one of six case labels.
            switch ((state.hashCode() ^ 0x1D6 ^ 0x1F0 ^ 0x1BE) ^ 0xC8D79690) {
                case -1775180674: {
                    state = "\u06e2\u06da\u06d8\u06d7\u06e2\u06e8\u06d8\u06df\u06df\u06db\u06ec\u06e7\u06e2\u06df\u06e4\u06e2\u06e1\u06e7\u06e6\u06d8\u06e4\u06dc\u06dc\u06e6\u06e2\u06d8\u06d8\u06e4\u06df\u06e5\u06d8\u06e6\u06e2\u06d9";
                    break;
                }
                case 1124402887: {
                    // This is the only case with an effect. The dialog reference comes first,
                    // followed by the adapter, the clicked view and the row position, unchanged.
                    ChapterSelectorDialog.S0(this.dialog, baseQuickAdapter, view, position);
                    state = "\u06e8\u06eb\u06e6\u06e6\u06e2\u06d6\u06d8\u06e4\u06da\u06d6\u06d7\u06da\u06dc\u06dc\u06e7\u06d7\u06ec\u06eb\u06ec\u06e5\u06e2\u06e5\u06dc\u06dc\u06e4\u06e4\u06e6\u06eb\u06e4\u06e7";
                    break;
                }
                case -1996992428: {
                    state = "\u06dc\u06e1\u06e7\u06d8\u06e7\u06dc\u06e5\u06d8\u06e6\u06e7\u06e5\u06ec\u06d6\u06eb\u06ec\u06db\u06dc\u06db\u06e5\u06e6\u06d8\u06e8\u06dc\u06d7\u06d9\u06e4\u06e6\u06d8\u06e7\u06e6\u06db\u06ec\u06ec\u06d6\u06d8\u06da\u06e2\u06dc\u06df\u06df\u06df\u06e5\u06e7\u06d8\u06e5\u06ec\u06d9\u06e6\u06eb\u06d7\u06e7\u06eb\u06d6\u06d8\u06eb\u06e7\u06db\u06df\u06d9\u06d6\u06d8";
                    break;
                }
                case -1899259115: {
                    state = "\u06d9\u06db\u06e0\u06d9\u06e8\u06e7\u06d8\u06e2\u06e1\u06d6\u06d9\u06d7\u06da\u06da\u06e2\u06df\u06ec\u06da\u06d9\u06e6\u06e2\u06d6\u06da\u06dc\u06e4\u06e4\u06e6\u06e6\u06d8\u06d9\u06d9\u06e7\u06e5\u06d8\u06e7\u06d8\u06e8\u06e6\u06ec\u06d8\u06e2\u06d7\u06e6\u06dc\u06d8\u06e4\u06e6\u06e8\u06d8\u06e2\u06eb\u06dc\u06d8\u06dc\u06dc\u06e6\u06df\u06e2\u06d6";
                    break;
                }
                case -1570515822: {
                    state = "\u06e0\u06ec\u06e7\u06dc\u06dc\u06e5\u06d8\u06e6\u06e2\u06e8\u06e5\u06e6\u06d7\u06d6\u06db\u06df\u06db\u06e8\u06dc\u06d8\u06d9\u06dc\u06e6\u06db\u06d6\u06d6\u06d8\u06da\u06d8\u06ec\u06d7\u06d8\u06d6\u06d8";
                    break;
                }
                case -1933091139: {
                    return;
                }
            }
        }
    }
}
