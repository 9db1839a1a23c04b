/*
 * When run, calls ReadTimeRecordActivity.onDelayedRefresh with the activity given to its
 * constructor; it takes no view. run uses the same hash-keyed state loop as the click listeners
 * beside it. It has one delegating case, one case that only replaces the state, and one case that
 * returns.
 */
package app.time.click;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ChapterDao implements Runnable {
    public final ReadTimeRecordActivity activity;

    public ChapterDao(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Control flow is driven by the hash of the current state string
        String state = "\u06e8\u06d8\u06e7\u06d8\u06e6\u06d9\u06e6\u06da\u06ec\u06e2\u06d8\u06d6\u06e7\u06e5\u06df\u06da\u06dc\u06e2\u06da\u06e0\u06dc\u06d7\u06e1\u06e7\u06e5\u06dc\u06e7\u06df\u06df\u06e1\u06e7\u06d8";
        while (true) {
            // The mask folds as 0x49 ^ 0x2de = 0x297, then ^ 0xf7 = 0x260, then ^ 0xe3785814 =
            // 0xe3785a74.
            switch (state.hashCode() ^ 0x49 ^ 0x2de ^ 0xf7 ^ 0xe3785814) {
                case -1100823922 -> {
                    // No view is available here, so only the stored activity is passed.
                    ReadTimeRecordActivity.onDelayedRefresh(this.activity);
                    state = "\u06df\u06da\u06d6\u06d6\u06eb\u06dc\u06d8\u06e2\u06e2\u06e1\u06d8\u06d7\u06df\u06e5\u06d6\u06e0\u06e5\u06e0\u06ec\u06dc\u06d8\u06ec\u06eb\u06db\u06d6\u06e8\u06e4\u06d8\u06e1\u06dc\u06da\u06e7\u06eb\u06d6\u06e2\u06ec\u06e4\u06e0\u06dc\u06da\u06ec\u06dc\u06d8\u06db\u06df";
                }
                case -1092681776 -> state = "\u06db\u06da\u06db\u06dc\u06db\u06e6\u06e2\u06df\u06e7\u06e8\u06dc\u06e0\u06dc\u06e0\u06df\u06e7\u06d6\u06e4\u06da\u06e5\u06e4\u06e4\u06df\u06e8\u06e6\u06d9\u06e8\u06d8\u06e5\u06d7\u06d9\u06e2\u06e4\u06d8\u06d8\u06e4\u06df\u06d9\u06da\u06e2\u06e5\u06d8\u06d7\u06ec\u06d6\u06d7\u06e4\u06e8\u06d8\u06e7\u06e8\u06e7\u06d8\u06ec\u06dc\u06ec";
                case -580775992 -> {
                    return;
                }
                default -> {
                }
            }
        }
    }
}
