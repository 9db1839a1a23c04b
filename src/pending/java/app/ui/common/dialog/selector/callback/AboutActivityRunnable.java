/*
 * Adapts a ChapterSelectorDialog to the quick-adapter child-click callback. When a view inside a
 * list row is clicked, the adapter, the clicked view and the row position are passed unchanged to
 * the dialog's static T0 handler. The listener keeps no state of its own beyond the dialog
 * reference, so one instance can serve every row of the adapter it is set on.
 */
package app.ui.common.dialog.selector.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog;

/**
 * Fires for clicks on child views inside a row, not for clicks on the row itself.
 */
public final class AboutActivityRunnable implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Dialog that receives each click; it is set once in the constructor and never reassigned.
     */
    public final ChapterSelectorDialog dialog;

    public AboutActivityRunnable(ChapterSelectorDialog chapterSelectorDialog) {
        this.dialog = chapterSelectorDialog;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The next step is picked from the hash of the current state string.
        String state = "\u06e8\u06e2\u06da\u06df\u06ec\u06e6\u06eb\u06db\u06e6\u06d8\u06e2\u06df\u06e1\u06d8\u06ec\u06e0\u06e2\u06e6\u06da\u06e5\u06e8\u06e6\u06e1\u06d8\u06dc\u06e1\u06e7\u06d7\u06da\u06e5\u06d8\u06e8\u06e2\u06e1\u06d8";
        // The loop ends only through the case that returns. Every other listed case replaces state
        // and breaks out of the switch alone, so the hash is worked out again on the next pass.
        while (true) {
            // The state's String.hashCode is combined with fixed constants by exclusive-or, so
            // each state string maps to exactly one key.
            switch ((state.hashCode() ^ 0x3E4 ^ 107 ^ 0x111) ^ 0xEADDDB0F) {
                case -1477192804: {
                    return;
                }
                case -228124547: {
                    state = "\u06e7\u06e7\u06e8\u06d8\u06e7\u06e8\u06d6\u06d8\u06d7\u06e6\u06d8\u06d8\u06df\u06e6\u06dc\u06e2\u06db\u06d6\u06d8\u06e6\u06df\u06e5\u06d8\u06e8\u06dc\u06da\u06d9\u06df\u06df\u06e4\u06e5\u06e6\u06d8\u06dc\u06eb\u06d8\u06e1\u06e0\u06e5\u06e8\u06e1\u06d6\u06d8\u06e5\u06e5\u06e7\u06db\u06d9\u06e8\u06e2\u06dc\u06d8\u06d7\u06e8\u06ec";
                    break;
                }
                case -164768484: {
                    // This is the only case that does work. It passes the dialog reference first,
                    // then the adapter, the clicked view and the row's adapter position, all
                    // untouched.
                    ChapterSelectorDialog.T0(this.dialog, baseQuickAdapter, view, position);
                    state = "\u06d7\u06df\u06eb\u06ec\u06dc\u06d8\u06d8\u06d6\u06e0\u06d7\u06d6\u06eb\u06d6\u06dc\u06da\u06e5\u06d8\u06db\u06eb\u06db\u06d9\u06dc\u06e4\u06dc\u06e4\u06e5\u06e8\u06e5\u06e7\u06ec\u06dc\u06d6\u06d8";
                    break;
                }
                case 933241449: {
                    state = "\u06db\u06e5\u06dc\u06eb\u06d9\u06dc\u06d8\u06ec\u06dc\u06eb\u06da\u06e5\u06e7\u06d8\u06eb\u06e0\u06d9\u06df\u06e6\u06d8\u06d9\u06d6\u06e7\u06ec\u06e8\u06eb\u06e6\u06dc\u06e7\u06ec\u06d7\u06db\u06e8\u06e0\u06e6\u06d8\u06e0\u06e5\u06df\u06e4\u06e4\u06df\u06e6\u06e2\u06e0\u06e4\u06d8\u06e1\u06eb\u06d6\u06dc";
                    break;
                }
                case 1320290629: {
                    state = "\u06e8\u06da\u06eb\u06eb\u06db\u06e2\u06e8\u06e8\u06e4\u06d7\u06e4\u06d8\u06e2\u06df\u06e4\u06d8\u06e1\u06d6\u06d8\u06df\u06d6\u06e4\u06df\u06dc\u06eb\u06dc\u06d7\u06e8\u06ec\u06e6\u06e2\u06e8\u06db\u06e1\u06d8\u06dc\u06ec\u06e4\u06d6\u06e1\u06d9\u06e7\u06d6\u06d8\u06d8\u06e4\u06e6\u06e1\u06d8\u06e6\u06e5\u06e5\u06d8";
                    break;
                }
                case 451030931: {
                    state = "\u06ec\u06d9\u06da\u06e7\u06e1\u06e1\u06d8\u06da\u06d9\u06d8\u06d8\u06e7\u06e5\u06db\u06e5\u06df\u06e1\u06eb\u06e6\u06eb\u06eb\u06e7\u06e4\u06d6\u06db\u06e5\u06d7\u06eb\u06e6\u06e5\u06e4\u06e5\u06d8\u06e4\u06e1\u06d7\u06d7\u06e2\u06e6\u06d8";
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
