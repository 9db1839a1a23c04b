package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

/**
 * Wraps a call to NoteViewActivity.onDelayedRun as a Runnable, using the activity supplied at
 * construction. The run method loops over a state string: one case makes that call, another only
 * replaces the string, and one case returns.
 */
public final class NoteViewRunnable implements Runnable {
    /**
     * Final field read on each run, so repeated runs pass the same activity; a null given to the
     * constructor is not rejected.
     */
    public final NoteViewActivity activity;

    public NoteViewRunnable(NoteViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the state string selects the next step.
        String s = "\u06dc\u06df\u06d6\u06d8\u06d6\u06d6\u06e2\u06da\u06d8\u06e1\u06df\u06e0\u06d7\u06e1\u06e6\u06d6\u06e7\u06dc\u06d8\u06e7\u06e0\u06eb\u06e2\u06da\u06d6\u06d8\u06d6\u06d8\u06d9\u06da\u06d9\u06df";
        while (true) {
            // The mask folds as 0x2e7 ^ 0xfd = 0x21a, then 0x21a ^ 0x253 = 0x49, then 0xe741ea2d ^
            // 0x49 = 0xe741ea64.
            switch (s.hashCode() ^ 0x2e7 ^ 0xfd ^ 0x253 ^ 0xe741ea2d) {
                case 796133172:
                    // The activity is the call's only argument, since run itself receives none.
                    NoteViewActivity.onDelayedRun(activity);
                    s = "\u06e0\u06e0\u06eb\u06df\u06e0\u06d9\u06eb\u06e1\u06d6\u06d8\u06e4\u06d9\u06e8\u06d8\u06d8\u06e1\u06d6\u06d8\u06dc\u06d6\u06e1\u06d8\u06e7\u06db\u06e0\u06db\u06e7\u06e8\u06dc\u06d9\u06e5\u06d7\u06e7\u06ec\u06ec\u06d8\u06da\u06e6\u06e4\u06ec\u06db\u06e7\u06e7\u06e5\u06e4\u06d6\u06d8\u06d9\u06e6\u06df\u06e8\u06e6\u06e6";
                    break;
                case 985528727:
                    s = "\u06dc\u06d7\u06d7\u06d6\u06e2\u06e8\u06e0\u06e6\u06d8\u06d8\u06e2\u06e2\u06eb\u06e7\u06d8\u06d6\u06d8\u06e5\u06e0\u06e1\u06d9\u06da\u06e4\u06e2\u06e8\u06dc\u06d8\u06e8\u06e2\u06d6\u06d8\u06ec\u06eb\u06da\u06e5\u06d6\u06e7\u06d8\u06e6\u06d7\u06dc\u06d8\u06dc\u06e1\u06da\u06e5\u06e5\u06e6\u06d8";
                    break;
                case 2074151372:
                    // This case is the normal exit from the unconditional loop.
                    return;
            }
        }
    }
}
