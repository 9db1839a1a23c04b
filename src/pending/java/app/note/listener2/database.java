/*
 * Adapts a start-listener callback to a static handler on the review settings activity. The
 * constructor stores the activity, and onStart hands it to that handler from inside a dispatch
 * loop. The loop keeps a string state and picks a case from the state's hash code XORed with a
 * fixed mask. The only way out of the loop is the case that returns.
 */
package app.note.listener2;

import app.main.version.ActivityStartCallback;
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

// Forwards the start callback to the note review settings screen.
public final class database implements ActivityStartCallback.StartListener {
    /**
     * Kept for the listener's lifetime and passed unchanged to the handler; the listener holds no
     * other state.
     */
    public final NoteReviewSettingActivity activity;

    public database(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity = noteReviewSettingActivity;
    }

    @Override
    public final void onStart() {
        String state = "\u06e4\u06ec\u06eb\u06ec\u06d9\u06da\u06dc\u06dc\u06df\u06ec\u06d9\u06e5\u06df\u06e1\u06d8\u06e2\u06da\u06e7\u06e0\u06e1\u06da\u06e4\u06dc\u06e6\u06d8\u06ec\u06e6\u06d8\u06e5\u06da\u06e6\u06d7\u06d9\u06e7\u06dc\u06d6\u06d6\u06d8\u06e4\u06db\u06d8";
        while (true) {
            // Each pass recomputes the case from the current state string. A case that reassigns
            // the state and breaks leaves only the switch, so the while loop comes back here to
            // select the next case.
            switch (state.hashCode() ^ 0x4db4ad7b) {
                case -1892928639:
                    state = "\u06db\u06ec\u06e8\u06d8\u06df\u06da\u06e2\u06e8\u06dc\u06e6\u06d8\u06d7\u06e4\u06d8\u06e4\u06e7\u06e4\u06db\u06eb\u06e1\u06d8\u06e8\u06e2\u06eb\u06e0\u06e4\u06e2\u06e2\u06e1\u06d8\u06d8\u06db\u06d9\u06e0\u06e6\u06e1\u06e8\u06d8\u06e5\u06e0\u06e8\u06d7\u06d9\u06e5\u06d8\u06d8\u06e0";
                    break;
                case -986672919:
                    // The handler is static on the activity class, so the stored activity is
                    // passed in as an explicit argument rather than being the call's receiver.
                    NoteReviewSettingActivity.handleStart(this.activity);
                    state = "\u06da\u06d8\u06e6\u06eb\u06e6\u06e8\u06d6\u06da\u06d6\u06dc\u06e7\u06e4\u06e7\u06e8\u06d7\u06e0\u06e6\u06eb\u06db\u06dc\u06dc\u06d8\u06d6\u06d8\u06da\u06d9\u06db\u06ec\u06e1\u06e0\u06e5\u06e8\u06e4\u06d6\u06d9\u06d6\u06dc\u06e6\u06e5\u06dc\u06e5\u06db\u06d8\u06e2\u06da\u06e4\u06d6\u06e5\u06dc\u06d8\u06db\u06d9\u06e6\u06d6\u06e7\u06d8";
                    break;
                case -108493845:
                    return;
            }
        }
    }


}
