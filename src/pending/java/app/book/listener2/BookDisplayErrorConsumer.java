/*
 * Runs EditOrAddBookActivity.runBookDisplayErrorTask on a stored activity when executed as a
 * Runnable. The loop keeps the current state in the string s. The hash of s picks the case that
 * runs, and the runnable calls the task, changes state, or returns.
 */
package app.book.listener2;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class BookDisplayErrorConsumer implements Runnable {

    /**
     * Fixed at construction and passed to the static task method as its only argument.
     */
    public final EditOrAddBookActivity activity;

    public BookDisplayErrorConsumer(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String s = "\u06e0\u06eb\u06e2\u06da\u06ec\u06dc\u06d8\u06ec\u06d8\u06e5\u06d8\u06e5\u06d7\u06e8\u06d8\u06e2\u06e6\u06e6\u06d8\u06da\u06e7\u06e1\u06df\u06d9\u06db\u06db\u06e7\u06df\u06dc\u06d6\u06d8\u06d6\u06d7\u06d8\u06dc\u06e8\u06e8\u06d8\u06e1\u06e2\u06d8\u06e0\u06df\u06e1\u06eb\u06d6\u06e1\u06d8\u06dc\u06e8\u06d8\u06d8\u06df\u06dc\u06e0";
        // state machine driven by the hash of the current state string
        while (true) {
            // The folded mask here is 0x8d823c19, so the case labels are values of s.hashCode() ^
            // 0x8d823c19.
            switch (s.hashCode() ^ 0x1c ^ 0x2dd ^ 0x2b4 ^ 0x8d823c6c) {
                case -1486729635:
                    // The only normal way out of run.
                    return;
                case -1093928814:
                    s = "\u06d6\u06da\u06eb\u06d9\u06ec\u06e1\u06d8\u06d8\u06dc\u06db\u06e4\u06e4\u06d7\u06ec\u06e6\u06e4\u06e1\u06db\u06d6\u06e8\u06e5\u06e5\u06e0\u06d6\u06e2\u06e5\u06d9\u06e1\u06d7\u06e2\u06d6\u06d8";
                    break;
                case -735530870:
                    // The task call comes before the new state is assigned, so an exception it
                    // throws ends run at once.
                    EditOrAddBookActivity.runBookDisplayErrorTask(activity);
                    s = "\u06d6\u06e6\u06d6\u06e7\u06eb\u06d7\u06e5\u06e7\u06e8\u06d6\u06ec\u06e2\u06e6\u06d8\u06db\u06d9\u06d9\u06e7\u06e1\u06d6\u06e4\u06d7\u06ec\u06e0\u06e0\u06d6\u06d8\u06e1\u06d9\u06dc\u06d8\u06e0\u06e6\u06ec\u06e4\u06e4\u06df\u06e2\u06da\u06e0\u06da\u06d8";
                    break;
                // With no matching case, s stays as it was for the next pass.
                default:
                    break;
            }
        }
    }
}
