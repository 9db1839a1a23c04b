/*
 * Runnable that, when run, calls the static BookShelfFragment.J0 with the BookShelfFragment
 * supplied at construction. It carries no other state. Each call to run starts from the same key,
 * so every run follows the same sequence of cases and reaches J0 in the same way.
 */
package app.book.fab;

import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment;

/**
 * 在书架页面上执行的任务
 */
public final class BookShelfRefreshRunnable implements Runnable {

    /**
     * Fragment passed to J0. It is final and set only by the constructor.
     */
    public final BookShelfFragment noteReviewSettingActivity;

    public BookShelfRefreshRunnable(BookShelfFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void run() {
        // 状态机分派，最终调用 Fragment
        String key = "\u06e1\u06e2\u06e8\u06d7\u06d7\u06eb\u06db\u06e5\u06e6\u06d8\u06e6\u06d6\u06e6\u06df\u06e2\u06d6\u06e6\u06d8\u06d8\u06d8\u06e2\u06d8\u06e5\u06d7\u06e4\u06e4\u06e5\u06db\u06d6\u06db\u06df\u06ec\u06dc\u06e1\u06e0\u06e2\u06e0\u06d6\u06e5\u06da\u06e1\u06d8\u06eb\u06df\u06dc\u06db\u06db\u06dc\u06e7\u06e5\u06e1\u06d8";
        while (true) {
            // The switch value is key.hashCode() XORed with four constants. Only three values are
            // handled; anything else loops with key unchanged.
            switch (key.hashCode() ^ 0x117 ^ 0x3b7 ^ 0x32 ^ 0x5e6f99fa) {
                case -92932807:
                    key = "\u06e2\u06da\u06df\u06db\u06da\u06e8\u06da\u06d9\u06db\u06da\u06e1\u06db\u06e2\u06db\u06db\u06df\u06eb\u06e0\u06e7\u06e7\u06e8\u06e5\u06e4\u06d9\u06db\u06db\u06e4\u06df\u06df\u06e1\u06eb\u06e7\u06e0\u06d7\u06e0\u06e5\u06eb\u06e5\u06ec\u06d6\u06e0\u06d7";
                    continue;
                case -2060362331:
                    return;
                case 308032070:
                    // J0 takes the fragment as its only argument. key is reassigned afterwards so
                    // the loop moves past this case.
                    BookShelfFragment.J0(noteReviewSettingActivity);
                    key = "\u06e8\u06e0\u06d6\u06e2\u06d8\u06ec\u06ec\u06e5\u06e1\u06eb\u06dc\u06e8\u06e1\u06e4\u06df\u06da\u06e8\u06e0\u06d7\u06da\u06e1\u06d8\u06e6\u06da\u06d7\u06e5\u06d6\u06d8\u06e0\u06d8\u06d9\u06db\u06da\u06e5\u06d8\u06d6\u06d6\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
