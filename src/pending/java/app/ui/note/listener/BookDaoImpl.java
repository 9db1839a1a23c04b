/*
 * Runnable that, when run, hands its RelevantEditActivity to the static
 * RelevantEditActivity.runPendingTask. It does so through a hash-keyed switch loop where one case
 * calls the task, one returns and another only swaps the driving string.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

public final class BookDaoImpl implements Runnable {
    /**
     * Set once in the constructor; run passes it to runPendingTask, so it must be the activity
     * whose pending task is meant.
     */
    public final RelevantEditActivity activity2;

    public BookDaoImpl(RelevantEditActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void run() {
        String value = "\u06e6\u06e1\u06d7\u06d8\u06d8\u06e6\u06da\u06d9\u06dc\u06d8\u06e7\u06eb\u06e4\u06e4\u06df\u06d6\u06dc\u06e2\u06e8\u06e7\u06df\u06da\u06e0\u06d8\u06d8\u06df\u06d6\u06e5\u06d8\u06e7\u06e6\u06da\u06e0\u06ec\u06da\u06e5\u06d9\u06e8\u06d7\u06db\u06e6\u06df\u06e8\u06e0\u06e5\u06e1\u06d9\u06e2\u06ec\u06da\u06e7\u06d8\u06e8\u06e8\u06db\u06d7";
        while (true) {
            // Unmatched keys hit default and evaluate the same string again.
            switch (value.hashCode() ^ 0x2D3 ^ 0x268 ^ 0x90 ^ 0x5235E7AE) {
                case -1814040492:
                    // The call is followed by a new string so the loop moves on rather than
                    // repeating the task.
                    RelevantEditActivity.runPendingTask(this.activity2);
                    value = "\u06e1\u06e8\u06e5\u06d8\u06dc\u06db\u06df\u06df\u06dc\u06e6\u06dc\u06d8\u06e7\u06e0\u06e0\u06ec\u06d9\u06da\u06d6\u06d9\u06d9\u06e2\u06da\u06df\u06e6\u06d8\u06e7\u06ec\u06dc\u06d9\u06d6\u06e7\u06d6\u06eb\u06db\u06ec\u06d9\u06e6";
                    continue;
                case 239553801:
                    value = "\u06d8\u06da\u06dc\u06d8\u06e1\u06df\u06db\u06e0\u06d6\u06d7\u06ec\u06e4\u06e1\u06df\u06e2\u06e8\u06d6\u06e8\u06e8\u06e2\u06d7\u06e0\u06e4\u06e1\u06e2\u06e2\u06e4\u06df\u06e6\u06e6\u06e2\u06dc\u06e7\u06dc\u06dc\u06d8\u06e4\u06e0\u06dc\u06e1\u06e0\u06da";
                    continue;
                case 1987886635:
                    return;
                default:
                    continue;
            }
        }
    }
}
