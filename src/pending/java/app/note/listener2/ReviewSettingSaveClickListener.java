/*
 * Sends a view click to NoteReviewSettingActivity.handleSaveClick, using the activity stored when
 * the listener was built. onClick is a loop that switches on a number computed from a string
 * state. Its cases replace the state, make the one handler call, or return.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ReviewSettingSaveClickListener implements View.OnClickListener {
    /**
     * Final field set by the constructor, binding this listener to a single activity.
     */
    public final NoteReviewSettingActivity activity2;

    public ReviewSettingSaveClickListener(NoteReviewSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starting state; only the key derived from its hashCode is used.
        String str = "\u06d9\u06da\u06d6\u06d8\u06da\u06e2\u06e5\u06d8\u06e1\u06dc\u06e8\u06d8\u06eb\u06e7\u06d6\u06d8\u06e7\u06e5\u06d7\u06d6\u06ec\u06e1\u06d8\u06e4\u06e7\u06dc\u06e2\u06e4\u06d7\u06e1\u06da\u06e0\u06ec\u06d8\u06e0\u06d8\u06d7\u06da\u06db\u06e4\u06e2";
        while (true) {
            // Each pass XORs the state's hashCode with four constants. A matching case sets the
            // next state, calls the handler, or returns. The default branch leaves the state as it
            // is.
            switch (str.hashCode() ^ 0x24e ^ 0x1eb ^ 0xf2 ^ 0x9e01e6aa) {
                case -1572280506:
                    // The only return from onClick.
                    return;
                case 279451126:
                    // Passes the stored activity and the clicked view to the static handler.
                    NoteReviewSettingActivity.handleSaveClick(this.activity2, view);
                    str = "\u06d8\u06df\u06e6\u06d8\u06e8\u06d9\u06e5\u06d8\u06dc\u06dc\u06e6\u06d8\u06ec\u06d6\u06e7\u06e6\u06df\u06da\u06e8\u06db\u06d8\u06e1\u06eb\u06e5\u06d9\u06e8\u06e7\u06dc\u06d8\u06e4\u06e6\u06ec\u06da";
                    break;
                case 327020647:
                    str = "\u06e5\u06ec\u06e2\u06df\u06da\u06e8\u06e1\u06d7\u06e6\u06dc\u06e6\u06d8\u06d6\u06d9\u06e6\u06d8\u06e1\u06df\u06d8\u06d8\u06e2\u06e6\u06dc\u06d8\u06d6\u06df\u06e5\u06e2\u06e4\u06e5\u06e1\u06e6\u06dc\u06e5\u06da\u06e6\u06d6\u06df\u06d8";
                    break;
                case 691526779:
                    str = "\u06e4\u06ec\u06e7\u06e1\u06d8\u06e4\u06ec\u06e1\u06e1\u06d8\u06ec\u06df\u06e2\u06dc\u06eb\u06d6\u06d8\u06e1\u06eb\u06d9\u06e8\u06e6\u06d6\u06dc\u06d7\u06d9\u06df\u06d9\u06e2\u06df\u06e0\u06e7\u06e6\u06d7\u06db\u06d6\u06d8\u06d8\u06da\u06e7\u06d8\u06d8\u06d8\u06da\u06d9\u06e1\u06db\u06e1\u06e6\u06e2\u06e1\u06d6\u06e5\u06d7\u06d8\u06d7\u06d6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
