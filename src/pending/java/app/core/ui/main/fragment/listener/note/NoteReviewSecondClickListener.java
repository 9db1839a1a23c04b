/*
 * Sends a second kind of view click to a note review fragment by calling the static
 * NoteReviewFragment.onSecondViewClick, and keeps this path apart from the handler used by the
 * other click listener. The fragment is captured in the constructor. onClick runs a loop whose
 * case is chosen from the current string's hash: cases either swap in a new string, make the
 * fragment call, or return.
 */
package app.core.ui.main.fragment.listener.note;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewSecondClickListener implements View.OnClickListener {
    /**
     * Target fragment, fixed at construction and read on each pass through the branch that calls
     * the fragment.
     */
    public final NoteReviewFragment noteReviewSettingActivity;

    public NoteReviewSecondClickListener(NoteReviewFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // String-hash state machine that ends up forwarding the click to the fragment
        String string = "\u06ec\u06dc\u06e6\u06d9\u06e4\u06df\u06d9\u06da\u06dc\u06ec\u06e6\u06e5\u06dc\u06e0\u06e0\u06e6\u06ec\u06e1\u06e4\u06e8\u06d9\u06d7\u06d7\u06dc\u06d7\u06e0\u06d7\u06d8\u06d8\u06ec\u06e1\u06e7\u06d8\u06df\u06e0\u06db";
        while (true) {
            // The key combines the string's hashCode with four XOR constants. Because string
            // hashes are computed from content, the same string always lands on the same case.
            switch (string.hashCode() ^ 0x226 ^ 0x39A ^ 0x200 ^ 0x127881CD) {
                case 519870617: {
                    // This case only reassigns the string and loops again, without touching the
                    // fragment or the view.
                    string = "\u06e5\u06e5\u06e2\u06e8\u06d8\u06e5\u06e4\u06e1\u06eb\u06d7\u06e7\u06e1\u06e5\u06ec\u06d7\u06d7\u06e8\u06e2\u06e7\u06e7\u06e4\u06e2\u06ec\u06df\u06e7\u06e2\u06d8\u06d8\u06eb\u06e4\u06e0\u06db\u06df\u06e6\u06d8\u06e0\u06e8\u06d8\u06eb\u06e2\u06d8\u06e4\u06da\u06e6\u06d8";
                    break;
                }
                case 1114619115: {
                    string = "\u06eb\u06e2\u06e5\u06db\u06df\u06da\u06e2\u06da\u06db\u06e0\u06d9\u06e7\u06e0\u06d9\u06eb\u06db\u06ec\u06e8\u06ec\u06e0\u06e6\u06d8\u06e5\u06e2\u06d8\u06eb\u06df\u06e6\u06e7\u06e1\u06e5\u06d8\u06e6\u06e6\u06d8\u06db\u06e7\u06e0\u06d7\u06e1\u06e6\u06d8\u06eb\u06e2\u06e1\u06d8";
                    break;
                }
                case 1403317442: {
                    // Returning here is how the loop finishes.
                    return;
                }
                case 1426335074: {
                    // This calls onSecondViewClick rather than onViewClick, so this listener and
                    // the first click listener reach different fragment handlers. The string is
                    // swapped afterwards so that the next iteration goes to another case.
                    NoteReviewFragment.onSecondViewClick(noteReviewSettingActivity, view);
                    string = "\u06eb\u06e2\u06d6\u06d6\u06d8\u06e1\u06d8\u06d6\u06eb\u06d8\u06d7\u06dc\u06d6\u06d8\u06da\u06eb\u06e8\u06da\u06e2\u06df\u06e6\u06e0\u06e4\u06e2\u06df\u06e5\u06e6\u06df\u06e8\u06d9\u06eb\u06e4";
                    break;
                }
            }
        }
    }
}
