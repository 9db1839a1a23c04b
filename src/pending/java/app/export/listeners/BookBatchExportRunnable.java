package app.export.listeners;

import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity;

public final class BookBatchExportRunnable implements Runnable {
    /**
     * The only argument handed to onPostedRun.
     */
    public final BookBatchExportActivity activity2;

    public BookBatchExportRunnable(BookBatchExportActivity bookBatchExportActivity) {
        activity2 = bookBatchExportActivity;
    }

    @Override
    public final void run() {
        // State machine keyed on string hashes; runs the activity callback once
        String str = "\u06e8\u06df\u06e2\u06e8\u06e2\u06ec\u06ec\u06e7\u06d6\u06e2\u06e6\u06db\u06df\u06e6\u06dc\u06e7\u06e6\u06d6\u06e6\u06e8\u06d8\u06e6\u06dc\u06d9\u06ec\u06d7\u06ec\u06ec\u06ec\u06e4\u06e6\u06e2\u06dc\u06d8\u06da\u06da\u06dc\u06e5\u06d6\u06e0\u06ec\u06e8\u06d8\u06d9\u06eb\u06da\u06eb\u06db\u06d7\u06e1\u06e4\u06e0\u06d8\u06dc\u06e7\u06d8";
        while (true) {
            // The masks fold as 0x31a ^ 0x2a = 0x330, then ^ 0x1d9 = 0x2e9, then ^ 0x69337cd5 =
            // 0x69337e3c.
            switch (str.hashCode() ^ 0x31a ^ 0x2a ^ 0x1d9 ^ 0x69337cd5) {
                case -1075071887:
                    return;
                case 1008175558:
                    // Unlike the click listeners, this passes no view; the activity is the sole
                    // input.
                    BookBatchExportActivity.onPostedRun(activity2);
                    str = "\u06e1\u06d8\u06d8\u06e4\u06ec\u06e2\u06d6\u06d9\u06d9\u06db\u06e8\u06d8\u06e6\u06eb\u06d7\u06e0\u06e5\u06e6\u06d8\u06d6\u06d8\u06e7\u06d8\u06e6\u06da\u06ec\u06dc\u06d7\u06e7\u06da\u06db\u06e5\u06db\u06d8\u06d9\u06e4\u06e8\u06db\u06d7\u06d7\u06e5\u06e7\u06d9\u06e7";
                    continue;
                case 1990497419:
                    str = "\u06d9\u06e2\u06d6\u06d8\u06e1\u06ec\u06e1\u06d8\u06eb\u06eb\u06dc\u06ec\u06e1\u06d6\u06dc\u06d6\u06d8\u06db\u06da\u06da\u06e5\u06eb\u06d9\u06d9\u06d8\u06db\u06ec\u06e4\u06d7\u06eb\u06d8\u06e2\u06e8\u06e0\u06e8\u06d8\u06dc\u06eb\u06d6\u06d8\u06dc\u06e8\u06e6\u06e1\u06e8";
                    continue;
                default:
                    // If no case matches, the next pass uses the same string and so the same key.
                    continue;
            }
        }
    }
}
