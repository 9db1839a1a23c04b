/*
 * Reacts to a dialog being shown. Android calls onShow with the dialog that appeared, and the
 * listener passes that dialog with its stored NoteReviewFragment to the static
 * NoteReviewFragment.l1. A loop driven by a state string places that call between steps that only
 * change the state, and a return case ends it.
 */
package app.ui.note.review;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ParamChecker implements DialogInterface.OnShowListener {

    /**
     * Set only in the constructor and never checked for null. It is paired with each shown dialog
     * in the l1 call.
     */
    public final NoteReviewFragment fragment;

    public ParamChecker(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06e0\u06eb\u06e0\u06e6\u06e6\u06e5\u06d8\u06d6\u06df\u06e4\u06db\u06df\u06e5\u06d8\u06e1\u06e8\u06db\u06dc\u06e4\u06ec\u06da\u06d9\u06e8\u06d8\u06e0\u06d6\u06da\u06e1\u06d9\u06ec\u06d9\u06eb\u06d6";
        while (true) {
            // The four XORs fold into one, hashCode ^ 0x51e6c054 (0x2ae^0x302=0x1ac, ^0x3e5=0x249,
            // 0x51e6c21d^0x249=0x51e6c054).
            switch ((((s.hashCode() ^ 0x2ae) ^ 0x302) ^ 0x3e5) ^ 0x51e6c21d) {
                // Two of the four cases only assign a new state. A value that matches no case
                // leaves s as it is, so the loop meets the same key again.
                case -1221959361:
                    s = "\u06ec\u06df\u06d8\u06d8\u06e6\u06e2\u06d9\u06e0\u06e8\u06e7\u06d8\u06e8\u06e4\u06dc\u06d8\u06eb\u06ec\u06e4\u06d9\u06e0\u06d6\u06d8\u06da\u06e7\u06ec\u06d8\u06e0\u06d8\u06e8\u06d8\u06e4\u06dc\u06ec\u06e2\u06da\u06e5\u06e7\u06d8\u06e6\u06eb\u06d6\u06e1\u06da\u06eb\u06db\u06ec\u06d8\u06eb\u06ec\u06e0\u06eb\u06e5\u06d9";
                    break;
                case -328678754:
                    s = "\u06eb\u06ec\u06e5\u06e1\u06dc\u06e8\u06d8\u06e2\u06da\u06e4\u06d6\u06d8\u06e1\u06d6\u06eb\u06e4\u06df\u06d8\u06e1\u06d8\u06e1\u06ec\u06e4\u06da\u06e0\u06e6\u06df\u06e0\u06e6\u06e5\u06d8\u06dc\u06d8\u06e2\u06dc\u06e6\u06d8\u06d6\u06e5\u06e4\u06e1\u06e6\u06da\u06e0\u06d9\u06d9\u06ec\u06dc\u06da\u06e1\u06df\u06d8\u06e4\u06e8\u06e1\u06d9\u06e7";
                    break;
                case -1559480030:
                    // This is the loop's only exit.
                    return;
                case -1180952541:
                    // The dialog argument is the one Android reports as shown, passed on
                    // unchanged. The state then changes instead of returning.
                    NoteReviewFragment.l1(this.fragment, dialog);
                    s = "\u06e1\u06e8\u06d8\u06db\u06e5\u06e7\u06d8\u06d9\u06e5\u06e7\u06d8\u06ec\u06df\u06e8\u06d8\u06d6\u06d6\u06e4\u06e8\u06e5\u06d6\u06e8\u06d6\u06e5\u06eb\u06e1\u06d6\u06d8\u06e2\u06dc\u06e7\u06db\u06e1\u06e7\u06d8";
                    break;
            }
        }
    }
}
