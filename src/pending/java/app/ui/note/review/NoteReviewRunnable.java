/*
 * Wraps a NoteReviewFragment so that its deferred action can be run wherever a Runnable is
 * accepted. run passes the fragment held since construction to the static
 * NoteReviewFragment.runDeferredAction. That call sits in a string-keyed switch loop: one case
 * only swaps the key, one makes the call and swaps the key, and one returns.
 */
package app.ui.note.review;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewRunnable implements Runnable{
    @Override
    public final void run() {
        String s = "\u06ec\u06df\u06dc\u06d7\u06e6\u06e5\u06d9\u06e1\u06d9\u06e1\u06eb\u06ec\u06db\u06d8\u06e5\u06db\u06e6\u06d7\u06d6\u06e6\u06e2\u06d9\u06d6\u06ec\u06e4\u06da\u06e8\u06e1\u06e8\u06e1\u06d7\u06e4\u06d9\u06e6\u06d8\u06e5\u06df\u06e0\u06e5\u06dc\u06e5\u06e2\u06e0\u06e6\u06d8\u06e0\u06e1\u06e6\u06d8";
        // State loop keyed on the string's hash; one state runs the fragment's deferred action.
        while (true) {
            // Only the int from hashCode XORed with the four constants is compared with the case
            // labels.
            switch (s.hashCode() ^ 574 ^ 339 ^ 222 ^ -1927084412) {
                case -1360759275:
                    s = "\u06ec\u06e1\u06dc\u06d8\u06df\u06e6\u06e2\u06d8\u06e1\u06d8\u06e5\u06db\u06d9\u06dc\u06e7\u06d8\u06e5\u06d6\u06d7\u06ec\u06db\u06d9\u06df\u06e6\u06e8\u06d8\u06e0\u06d7\u06e0\u06e2\u06d6\u06e6\u06d8";
                    continue;
                case 836652658:
                    // Runs the action for the stored fragment; the key is then replaced before
                    // looping.
                    NoteReviewFragment.runDeferredAction(activity2);
                    s = "\u06e8\u06d9\u06d7\u06ec\u06d6\u06e4\u06e6\u06df\u06d6\u06d8\u06e7\u06e7\u06e1\u06db\u06e2\u06d7\u06eb\u06e5\u06d8\u06ec\u06dc\u06e6\u06d8\u06d8\u06d7\u06d9\u06dc\u06da\u06e8\u06d8\u06e6\u06dc\u06e1\u06d8\u06da\u06e4\u06d7\u06d8\u06d9\u06e2\u06e8\u06e0\u06e5\u06e2\u06da\u06e6";
                    continue;
                case 862258271:
                    // The sole exit from run.
                    return;
                default:
            }
        }
    }

    /**
     * Final, set once in the constructor and passed on unchanged.
     */
    public final NoteReviewFragment activity2;

    public NoteReviewRunnable(NoteReviewFragment fragment) {

        this.activity2 = fragment;

    }
}
