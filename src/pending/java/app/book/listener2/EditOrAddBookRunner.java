/*
 * Wraps EditOrAddBookActivity.runAction in a Runnable bound to the activity given at construction,
 * so it can be passed to anything that accepts a Runnable. It runs on whichever thread calls run.
 * The body switches on a value derived from a local string's hash until it reaches the return
 * case.
 */
package app.book.listener2;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookRunner implements Runnable {
    public final EditOrAddBookActivity activity;

    public EditOrAddBookRunner(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // State machine keyed on the string's hash; runs the activity's task once, then returns
        String state;
        state = "\u06eb\u06eb\u06d9\u06e4\u06ec\u06e5\u06e5\u06e8\u06ec\u06e7\u06db\u06da\u06e6\u06ec\u06e8\u06e6\u06e4\u06d8\u06e6\u06e8\u06db\u06e6\u06e1\u06e6\u06eb\u06db\u06d6\u06d6\u06eb\u06e5\u06d9\u06eb\u06e5\u06d8\u06dc\u06e0\u06e0\u06e8\u06e0\u06e6\u06e2\u06dc\u06ec\u06db\u06e2\u06d8\u06e0\u06e4\u06eb";
        while (true) {
            // Folding the constants gives 954 ^ 366 = 724 and 724 ^ 318 = 1002, so the key is
            // hashCode ^ 1002 ^ 0x32ca3729.
            switch ((state.hashCode() ^ 954) ^ 366 ^ 318 ^ 0x32ca3729) {
                case -1629898388:
                    // This static call takes only the stored activity.
                    EditOrAddBookActivity.runAction(this.activity);
                    state = "\u06db\u06e2\u06e8\u06d8\u06da\u06e8\u06da\u06e5\u06d6\u06e4\u06e8\u06ec\u06dc\u06e0\u06e1\u06eb\u06e8\u06d8\u06d8\u06d8\u06d9\u06ec\u06e1\u06e7\u06d8\u06d8\u06e6\u06ec\u06eb\u06d7\u06d7\u06e2";
                    continue;
                case -1284060193:
                    state = "\u06db\u06d6\u06e8\u06d8\u06ec\u06e8\u06d6\u06d8\u06d7\u06e8\u06d8\u06dc\u06db\u06e6\u06e0\u06eb\u06e6\u06d8\u06d6\u06d8\u06e2\u06e0\u06d6\u06db\u06e6\u06d7\u06e6\u06d8\u06db\u06d8\u06e7\u06da\u06d7\u06e8";
                    continue;
                case 320574325:
                    return;
                default:
            }
        }
    }
}
