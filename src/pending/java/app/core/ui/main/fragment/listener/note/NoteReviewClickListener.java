/*
 * Turns a click on a view into a call on a note review fragment. The listener keeps the fragment
 * it was built with, and when the platform calls onClick it hands that fragment and the clicked
 * view to the static NoteReviewFragment.onViewClick. The call sits inside a loop that picks its
 * next step from the current string's hash, so control can pass through several string
 * reassignments before it reaches the fragment call or the return.
 */
package app.core.ui.main.fragment.listener.note;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and never reassigned; it is passed as the first argument to the
     * fragment's static click handler.
     */
    public final NoteReviewFragment noteReviewSettingActivity;

    public NoteReviewClickListener(NoteReviewFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // String-hash state machine that ends up forwarding the click to the fragment
        String string = "\u06e4\u06d9\u06e4\u06db\u06e5\u06e8\u06d8\u06e7\u06e7\u06e8\u06db\u06e5\u06e5\u06e4\u06e7\u06df\u06e2\u06dc\u06d6\u06d7\u06e5\u06eb\u06e7\u06e8\u06d8\u06df\u06d8\u06d8\u06d8\u06e0\u06da\u06e2";
        while (true) {
            // The case key is the string's hashCode XORed with four fixed constants. A Java string
            // hash depends only on the characters, so each literal selects the same case every
            // time it is seen.
            switch (string.hashCode() ^ 7 ^ 0x75 ^ 0x4B ^ 0xD814C323) {
                case -1839320255: {
                    // This is the only exit from the loop, apart from an exception thrown by the
                    // fragment call.
                    return;
                }
                case -1312195308: {
                    string = "\u06e2\u06d8\u06e6\u06d8\u06e7\u06da\u06e8\u06d8\u06e7\u06eb\u06e5\u06e4\u06d9\u06d9\u06db\u06d6\u06ec\u06e8\u06e5\u06e4\u06dc\u06ec\u06e1\u06d8\u06df\u06ec\u06e8\u06e0\u06da\u06e1\u06d8\u06e6\u06e4\u06d9";
                    break;
                }
                case -1005904896: {
                    // This is the only case that reaches the fragment, and the view is passed on
                    // exactly as onClick received it. The string is then replaced, and the next
                    // pass through the loop picks its case from the new value.
                    NoteReviewFragment.onViewClick(noteReviewSettingActivity, view);
                    string = "\u06e0\u06e5\u06df\u06ec\u06e4\u06d6\u06d8\u06e6\u06e6\u06e7\u06e1\u06e4\u06d6\u06d8\u06e2\u06db\u06db\u06d6\u06eb\u06eb\u06e7\u06db\u06d9\u06e0\u06e8\u06d6\u06d8\u06df\u06e5\u06e4\u06e6\u06d8\u06ec\u06e0\u06e6\u06e1\u06da\u06e6\u06e0\u06e4\u06d6\u06eb\u06d6\u06e0\u06e8\u06d8";
                    break;
                }
                case 527693795: {
                    string = "\u06df\u06e2\u06d8\u06d8\u06e5\u06e5\u06e2\u06ec\u06ec\u06e4\u06e0\u06d9\u06dc\u06d8\u06e8\u06e0\u06d8\u06e2\u06e5\u06e5\u06d8\u06da\u06e8\u06dc\u06d9\u06d6\u06dc\u06ec\u06e5\u06e6\u06d8\u06e1\u06db\u06dc\u06d8";
                    break;
                }
            }
        }
    }
}
