/*
 * Passes a click to BookBatchExportActivity.onPrimaryViewClick with the activity held since
 * construction and the clicked view; NoteEntry does the same for onSecondaryViewClick on that
 * activity class. The call is made inside a loop over fixed state strings that finishes only at
 * the returning case or through an exception.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class BackupFailureConsumer implements View.OnClickListener {
    /**
     * Final, assigned by the constructor and never changed, so it is the argument given to the
     * handler on each click.
     */
    public final BookBatchExportActivity activity;

    public BackupFailureConsumer(BookBatchExportActivity bookBatchExportActivity) {
        this.activity = bookBatchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        // control flow is driven by the hash code of the current state string
        String str = "\u06e2\u06d8\u06d6\u06e1\u06e6\u06d8\u06e7\u06e0\u06e2\u06e7\u06e6\u06d9\u06df\u06dc\u06d8\u06e7\u06e6\u06e8\u06d8\u06df\u06e7\u06e0\u06da\u06e5\u06e2\u06d8\u06d8\u06e4\u06e7\u06eb\u06d9\u06e6\u06d8\u06e7\u06dc\u06e7\u06dc\u06eb\u06e5\u06d6\u06d6\u06d6\u06d8\u06e7\u06e8\u06d7\u06d6\u06d7\u06d8\u06eb\u06e8\u06e0\u06d7\u06e2\u06e8\u06d8";
        while (true) {
            // The operands fold to 0xf6480343: a label L is taken when str.hashCode() equals L ^
            // 0xf6480343.
            switch (str.hashCode() ^ 0x3c9 ^ 0x25a ^ 0xf7 ^ 0xf6480227) {
                case -2114881012:
                    str = "\u06e0\u06d9\u06d6\u06e1\u06d8\u06d8\u06db\u06eb\u06e5\u06d8\u06e7\u06e6\u06db\u06e4\u06df\u06e4\u06e5\u06e2\u06ec\u06d7\u06ec\u06da\u06db\u06ec\u06dc\u06d8\u06e0\u06eb\u06e8\u06d8\u06e1\u06da\u06e6";
                    continue;
                case -1419640226:
                    return;
                case 722925097:
                    // view reaches the handler unchanged; nothing in this class inspects it.
                    BookBatchExportActivity.onPrimaryViewClick(this.activity, view);
                    str = "\u06e5\u06d7\u06d8\u06d8\u06e6\u06e4\u06e5\u06d8\u06e2\u06e4\u06d8\u06d8\u06e4\u06df\u06d9\u06d7\u06df\u06e0\u06e1\u06e0\u06dc\u06d8\u06e2\u06d7\u06e5\u06d8\u06e5\u06d8\u06da\u06e7\u06eb\u06e8\u06e1\u06e2\u06e5\u06e6\u06db\u06d6\u06d8\u06e5\u06ec\u06e0";
                    continue;
                case 943654936:
                    str = "\u06da\u06e2\u06ec\u06d9\u06e7\u06d9\u06da\u06eb\u06d6\u06d9\u06ec\u06e6\u06e6\u06da\u06e1\u06e0\u06e7\u06dc\u06e1\u06d8\u06d7\u06eb\u06e2\u06e1\u06db\u06db\u06da\u06e5\u06dc";
                    continue;
                default:
                    continue;
            }
        }
    }
}
