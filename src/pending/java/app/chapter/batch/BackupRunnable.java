/*
 * Runnable that calls BatchAddChapterActivity.processChapters on the activity it was given. It can
 * be posted or run on any executor that accepts a Runnable. Inside run, a loop hashes a string
 * token to choose between setting a new token, making the call, or returning.
 */
package app.chapter.batch;

import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity;

public final class BackupRunnable implements Runnable {
    /**
     * The batch-add activity passed to processChapters. It is final and comes from the
     * constructor.
     */
    public final BatchAddChapterActivity activity2;

    public BackupRunnable(BatchAddChapterActivity activity) {
        this.activity2 = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 以字符串哈希值驱动的状态机
        String s = "\u06df\u06e5\u06d8\u06d8\u06e5\u06d9\u06e1\u06d8\u06d9\u06d7\u06eb\u06db\u06e6\u06e4\u06db\u06e5\u06d8\u06e0\u06d8\u06e8\u06d8\u06e5\u06d7\u06d6\u06d8\u06ec\u06eb\u06e6\u06d8\u06eb\u06df\u06e2\u06d7\u06e2\u06e5\u06d8\u06dc\u06eb\u06d6\u06d8\u06e8\u06eb\u06d6";
        while (true) {
            // The token's hash is XORed with four constants to pick a case. A reassignment
            // followed by break makes the next pass test the new token.
            switch (s.hashCode() ^ 408 ^ 111 ^ 416 ^ 0x8d635909) {
                case -2123760739:
                    // run takes no arguments, so the stored activity is the only input to
                    // processChapters.
                    BatchAddChapterActivity.processChapters(this.activity2);
                    s = "\u06e2\u06d8\u06e0\u06e1\u06db\u06e1\u06db\u06d8\u06e8\u06d6\u06e4\u06e2\u06d6\u06d6\u06d6\u06dc\u06dc\u06dc\u06d8\u06e5\u06ec\u06e8\u06d8\u06da\u06e5\u06d8\u06eb\u06d8\u06e4\u06da\u06db\u06e0";
                    break;
                case -829394006:
                    s = "\u06e5\u06dc\u06d7\u06df\u06eb\u06eb\u06e0\u06ec\u06d6\u06d8\u06e2\u06df\u06d6\u06d8\u06dc\u06eb\u06e2\u06e1\u06e1\u06e6\u06d8\u06dc\u06d7\u06eb\u06dc\u06e1\u06e8\u06d8\u06e0\u06e0\u06e8\u06d8\u06da\u06e1\u06e6\u06d8\u06da\u06dc\u06d8\u06e5\u06eb\u06eb\u06dc\u06e5\u06e2\u06df\u06e7\u06e6\u06d8\u06e0\u06d6\u06e6\u06d8\u06d6\u06e8\u06e8\u06d8\u06d8\u06dc\u06e2\u06d8\u06e8\u06d8";
                    break;
                case 2091354284:
                    // The loop ends only through this return.
                    return;
            }
        }
    }
}
