/*
 * Sends a click on to BookBatchExportActivity.onSecondaryViewClick with the activity captured at
 * construction and the clicked view; BackupFailureConsumer covers onPrimaryViewClick on the same
 * activity class. The call runs inside a loop between fixed state strings that exits normally only
 * through its returning case.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class NoteEntry implements View.OnClickListener {
    /**
     * Final and fixed by the constructor; the same reference is given to the handler every time.
     */
    public final BookBatchExportActivity activity;

    public NoteEntry(BookBatchExportActivity bookBatchExportActivity) {
        this.activity = bookBatchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        // control flow is driven by the hash code of the current state string
        String str = "\u06d7\u06d9\u06df\u06eb\u06e7\u06e2\u06d9\u06eb\u06e1\u06d6\u06dc\u06e5\u06eb\u06db\u06ec\u06e5\u06e2\u06e4\u06df\u06e2\u06dc\u06d7\u06e0\u06d6\u06d8\u06da\u06e4\u06dc\u06eb\u06d7\u06db\u06e7\u06df\u06ec\u06ec\u06e2\u06e1\u06d8\u06e5\u06d8\u06df\u06db\u06db\u06e6\u06d9\u06e5\u06d8\u06df\u06eb\u06e0";
        while (true) {
            // XOR of 0x2c7, 0x4b, 0x1e5 and 0xe08d2b47 is 0xe08d282e, so label L is taken when
            // str.hashCode() equals L ^ 0xe08d282e; the view is not part of the key, so each click
            // follows one fixed path.
            switch (str.hashCode() ^ 0x2c7 ^ 0x4b ^ 0x1e5 ^ 0xe08d2b47) {
                case -1515265336:
                    str = "\u06ec\u06d6\u06e8\u06d8\u06dc\u06e7\u06e8\u06d8\u06d8\u06db\u06e6\u06dc\u06e2\u06e1\u06e8\u06e7\u06e1\u06d8\u06d8\u06e4\u06d6\u06d8\u06e0\u06e0\u06e1\u06e2\u06df\u06d8\u06da\u06eb\u06db\u06da\u06e1\u06eb\u06e1\u06e5\u06df\u06e4\u06e6\u06e7\u06d6\u06d6\u06e7\u06d8\u06dc\u06d7\u06dc\u06d8\u06e6\u06e7\u06db\u06e1\u06e2\u06e5\u06d8\u06db\u06df\u06e6\u06d8\u06df\u06d9\u06d8";
                    continue;
                case -915497833:
                    // If the handler throws, the exception leaves onClick directly and the
                    // following state change never happens.
                    BookBatchExportActivity.onSecondaryViewClick(this.activity, view);
                    str = "\u06e6\u06da\u06d7\u06e5\u06e4\u06db\u06e6\u06e4\u06e5\u06d6\u06da\u06d6\u06d8\u06e2\u06df\u06e0\u06d6\u06da\u06e0\u06d7\u06d7\u06eb\u06e5\u06e8\u06eb\u06d9\u06df\u06e5\u06e2\u06e4\u06df\u06da\u06df\u06e8\u06e5\u06e5\u06e2\u06e7\u06d9\u06d6\u06d8\u06e8\u06e7\u06d6\u06d8\u06dc\u06d9\u06e6\u06d8\u06da\u06d6\u06d8\u06e5\u06eb\u06e5\u06d8\u06e0\u06e7\u06e2";
                    continue;
                case 424870719:
                    str = "\u06ec\u06e6\u06e1\u06e2\u06e0\u06d6\u06d8\u06e5\u06e7\u06e8\u06ec\u06d9\u06dc\u06d8\u06db\u06e5\u06e5\u06d8\u06e0\u06d6\u06e5\u06d8\u06d9\u06db\u06e7\u06d7\u06e1\u06da\u06e6\u06da\u06dc\u06d8\u06d9\u06e8\u06e8\u06d8\u06e5\u06dc\u06df\u06d9\u06e7\u06df\u06df\u06e5\u06e7\u06db\u06e8\u06dc\u06d8";
                    continue;
                case 1356887423:
                    return;
                default:
                    continue;
            }
        }
    }
}
