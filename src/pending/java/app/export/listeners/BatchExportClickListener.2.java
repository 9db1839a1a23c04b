package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.BatchExportActivity;

public final class BatchExportClickListener implements View.OnClickListener {
    /**
     * Set once through this.activity2 in the constructor and, being final, never reassigned.
     */
    public final BatchExportActivity activity2;

    public BatchExportClickListener(BatchExportActivity batchExportActivity) {
        this.activity2 = batchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on string hashes; forwards the click to the activity once
        String str = "\u06e6\u06e7\u06dc\u06e0\u06da\u06e6\u06d8\u06e7\u06d8\u06dc\u06db\u06e5\u06e1\u06d6\u06e7\u06e0\u06e4\u06e1\u06d6\u06e8\u06e7\u06dc\u06e6\u06eb\u06e7\u06d7\u06d6\u06e1\u06e5\u06ec";
        while (true) {
            // Combined mask: 0x13d ^ 0x94 = 0x1a9, then ^ 0x1b0 = 0x019, then ^ 0xab2df341 =
            // 0xab2df358.
            switch (str.hashCode() ^ 0x13d ^ 0x94 ^ 0x1b0 ^ 0xab2df341) {
                case -1693369601:
                    str = "\u06db\u06e4\u06d8\u06e7\u06e0\u06e6\u06dc\u06e4\u06eb\u06dc\u06e6\u06db\u06e8\u06e6\u06e5\u06e2\u06e7\u06e5\u06d8\u06e8\u06e2\u06e1\u06eb\u06d6\u06db\u06ec\u06e7\u06d8\u06d8\u06e7\u06e4\u06e8\u06d6\u06e2\u06d7\u06e5\u06df\u06e8\u06d8\u06d9\u06ec\u06e5\u06d8\u06d8\u06d9\u06e1";
                    continue;
                case -1642245457:
                    // This is the only normal exit, since the loop contains no break.
                    return;
                case -1258268997:
                    // Passes both the stored activity and the clicked view; the string assigned
                    // after the call sets the key for the next pass.
                    BatchExportActivity.onBatchExportClick(activity2, view);
                    str = "\u06db\u06e8\u06ec\u06ec\u06e6\u06d8\u06e8\u06d9\u06e2\u06df\u06d8\u06ec\u06da\u06e8\u06e6\u06d8\u06eb\u06e0\u06e1\u06d7\u06e2\u06e8\u06e2\u06e1\u06eb\u06dc\u06d6\u06e1\u06d8\u06e7\u06e6\u06e1";
                    continue;
                case -744028191:
                    str = "\u06e8\u06e1\u06e7\u06e5\u06df\u06e4\u06e4\u06e2\u06e8\u06d8\u06df\u06e8\u06d8\u06e5\u06da\u06d8\u06d8\u06e8\u06e1\u06d7\u06e6\u06da\u06e8\u06d8\u06e5\u06d8\u06da\u06da\u06e8\u06e7\u06e7\u06d6\u06dc\u06d8\u06e0\u06e8\u06e5\u06d8\u06ec\u06e5\u06dc\u06d7\u06da\u06dc\u06d8\u06e2\u06e7\u06d6\u06d8\u06db\u06ec\u06e1\u06e2\u06e8\u06e4\u06db\u06e8\u06e6\u06d6\u06d7";
                    continue;
                default:
                    // A key outside the case labels makes the loop run again on an unchanged
                    // string.
                    continue;
            }
        }
    }
}
