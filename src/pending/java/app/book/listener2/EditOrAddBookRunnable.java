/*
 * Runs the static method EditOrAddBookActivity.runDeferredTask for the activity held at
 * construction. It does this whenever run is called, on the thread that calls it. The run method
 * uses the same hash-keyed state loop. Two cases swap the string, one makes the call and then
 * swaps, and one returns.
 */
package app.book.listener2;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookRunnable implements Runnable {
    /**
     * Set once in the constructor. It is the sole argument of runDeferredTask.
     */
    public final EditOrAddBookActivity activity;

    public EditOrAddBookRunnable(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Flattened control flow: the state string's hash selects the next step.
        String str = "\u06e0\u06d9\u06d9\u06ec\u06d7\u06d8\u06d8\u06e4\u06e7\u06e5\u06eb\u06e0\u06db\u06e5\u06e2\u06e5\u06d8\u06eb\u06db\u06e1\u06dc\u06e7\u06e7\u06d8\u06d7\u06e7\u06eb\u06e6\u06e8\u06df\u06df\u06d9\u06e5\u06da\u06df\u06e7\u06e5\u06d7\u06e5\u06e8\u06d8\u06db\u06e1\u06e5\u06d8\u06ec\u06e0\u06e7\u06db\u06d7\u06e5\u06e0\u06e4\u06d6\u06dc\u06e1\u06dc\u06d8";
        while (true) {
            // The constants fold as 0x315 ^ 0x8d = 0x398, then ^ 0x38e = 0x16, then ^ 0xfc6333c4 =
            // 0xfc6333d2.
            switch (str.hashCode() ^ 0x315 ^ 0x8d ^ 0x38e ^ 0xfc6333c4) {
                case -1303179174:
                    str = "\u06e0\u06e2\u06d6\u06d8\u06e1\u06e8\u06eb\u06e1\u06e1\u06e2\u06eb\u06e8\u06e5\u06d8\u06e4\u06d9\u06d6\u06d8\u06ec\u06da\u06d7\u06e1\u06d8\u06d6\u06d7\u06d6\u06d8\u06db\u06dc\u06e8\u06d6\u06da\u06e7\u06db\u06e1\u06df\u06e7\u06e1\u06d8";
                    continue;
                case -904359191:
                    // This is the loop's only exit. The runnable finishes only when the state
                    // string maps here.
                    return;
                case -163148791:
                    // This is the only work the runnable does. It takes no data from the caller,
                    // only the stored activity.
                    EditOrAddBookActivity.runDeferredTask(activity);
                    str = "\u06db\u06d7\u06e1\u06dc\u06e0\u06e4\u06d6\u06dc\u06da\u06e6\u06d7\u06e5\u06d7\u06e0\u06e0\u06eb\u06e5\u06d8\u06e5\u06d6\u06e7\u06e2\u06dc\u06eb\u06d8\u06ec\u06dc\u06d8\u06e6\u06e6\u06db\u06dc\u06e6\u06e5\u06d8\u06e1\u06e5\u06e5\u06e2\u06d6\u06e4\u06ec\u06da\u06d9\u06eb\u06ec\u06e1\u06d8\u06d6\u06da\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
