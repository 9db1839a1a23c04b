/*
 * Hands a click to NoteBatchExportActivity.onPrimaryViewClick along with the stored activity and
 * the clicked view, from within a loop over fixed state strings whose only normal exit is the
 * returning case.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class BookListConsumer implements View.OnClickListener {
    /**
     * Set once in the constructor; the same reference is passed on every click.
     */
    public final NoteBatchExportActivity activity;

    public BookListConsumer(NoteBatchExportActivity noteBatchExportActivity) {
        this.activity = noteBatchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        // control flow is driven by the hash code of the current state string
        String str = "\u06e1\u06eb\u06e5\u06d8\u06e8\u06e1\u06d8\u06d8\u06d6\u06db\u06e2\u06df\u06e4\u06ec\u06df\u06d8\u06dc\u06e2\u06e0\u06dc\u06d8\u06ec\u06d8\u06d6\u06d8\u06d8\u06db\u06da\u06e7\u06e8\u06df\u06e6\u06e0\u06d6";
        while (true) {
            // The constants fold to 0xa9942579, so label L is chosen when str.hashCode() equals L
            // ^ 0xa9942579; only the fixed strings feed this value, so the path is identical on
            // every click.
            switch (str.hashCode() ^ 0x50 ^ 0x3cf ^ 0x396 ^ 0xa9942570) {
                case -1005165432:
                    str = "\u06ec\u06d7\u06e1\u06d8\u06d6\u06ec\u06e6\u06d8\u06e5\u06d6\u06d6\u06e5\u06e6\u06d8\u06e6\u06d7\u06e8\u06da\u06e7\u06db\u06da\u06e4\u06e6\u06e7\u06e5\u06e0\u06e4\u06e7\u06d9\u06e6\u06e0\u06e8\u06d8";
                    continue;
                case -503793551:
                    // The sole return in the loop, and so the only way onClick completes normally.
                    return;
                case -131408258:
                    NoteBatchExportActivity.onPrimaryViewClick(this.activity, view);
                    str = "\u06dc\u06d7\u06e1\u06e6\u06d8\u06d6\u06ec\u06ec\u06df\u06e7\u06d7\u06db\u06e1\u06e1\u06e1\u06d8\u06d7\u06da\u06d6\u06d8\u06ec\u06d7\u06d6\u06d8\u06dc\u06dc\u06e6\u06e5\u06e6\u06d6\u06e5\u06da\u06df";
                    continue;
                case 1991216243:
                    str = "\u06d9\u06dc\u06d7\u06d9\u06db\u06e6\u06d9\u06e7\u06e1\u06e6\u06db\u06df\u06e1\u06e4\u06e5\u06e5\u06e5\u06e7\u06e5\u06e4\u06da\u06eb\u06d6\u06e6\u06e7\u06e1\u06e7\u06d7\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
