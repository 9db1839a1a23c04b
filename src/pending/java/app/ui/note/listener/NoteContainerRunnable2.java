/*
 * Hands clicks on a view to NoteReviewSettingActivity's static handleNoteContainerClick along with
 * the activity stored when the listener was built. Inside onClick, a state string is repeatedly
 * hashed and matched in a switch; cases replace the string until one returns, and one case makes
 * the handler call on the way.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class NoteContainerRunnable2 implements View.OnClickListener {
    /**
     * Holds the target activity for the static handler. It is final and is assigned only in the
     * constructor.
     */
    public final NoteReviewSettingActivity noteReviewSettingActivity;

    public NoteContainerRunnable2(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the loop runs until the state hash reaches the return case.
        String stateParameterName = "\u06d9\u06e8\u06e0\u06d7\u06e6\u06ec\u06d7\u06db\u06e4\u06e8\u06d6\u06db\u06e6\u06e4\u06e5\u06d8\u06d8\u06e5\u06e1\u06eb\u06d7\u06e7\u06e2\u06da\u06df\u06df\u06e0\u06ec\u06e8\u06e2\u06e2\u06d6\u06d8\u06d7\u06dc\u06e7\u06d8\u06dc\u06e1\u06e5\u06e4\u06d9\u06e4\u06e4\u06dc\u06e5\u06d8\u06e8\u06e6\u06db";
        while (true) {
            // The case key comes from the state string's hashCode XORed with four fixed values.
            // Editing any of them redirects the flow to a different case or to the default.
            int numericalStateValue = stateParameterName.hashCode() ^ 0x2b4 ^ 0x8b ^ 0x389 ^ 0xc28b62ac;
            switch (numericalStateValue) {
                // This is the single return in the loop and the normal end of onClick.
                case -1395454569:
                    return;
                case -609236030:
                    stateParameterName = "\u06e4\u06da\u06d7\u06df\u06e0\u06e7\u06df\u06ec\u06e8\u06db\u06e5\u06df\u06eb\u06e1\u06e8\u06d9\u06e6\u06e0\u06eb\u06e6\u06e8\u06d9\u06d6\u06db\u06e0\u06e4\u06dc\u06dc\u06e5\u06e0\u06d8\u06e0\u06e1\u06d8\u06e4\u06d7\u06dc\u06dc\u06df\u06ec\u06d9\u06e5\u06e8\u06e0\u06e6\u06e4\u06e1\u06e5\u06ec";
                    continue;
                case -253438291:
                    stateParameterName = "\u06e6\u06dc\u06e7\u06d8\u06d9\u06df\u06e1\u06e4\u06dc\u06d8\u06dc\u06d6\u06d6\u06d8\u06dc\u06e4\u06d7\u06e0\u06da\u06e1\u06d8\u06d7\u06e2\u06d8\u06d8\u06e2\u06d8\u06e4\u06df\u06ec\u06d9\u06d9\u06e6\u06d8\u06e0\u06e7\u06e6\u06d8\u06ec\u06d6\u06d8\u06dc\u06db\u06d7\u06e1\u06e8\u06e6";
                    continue;
                case 722421608:
                    // The only side effect of onClick: the activity and the view that received the
                    // click go to the handler unchanged. The next line replaces the state so the
                    // following pass selects another case.
                    NoteReviewSettingActivity.handleNoteContainerClick(this.noteReviewSettingActivity, view);
                    stateParameterName = "\u06e0\u06db\u06e2\u06e7\u06eb\u06ec\u06e8\u06e6\u06e5\u06df\u06e4\u06d8\u06d6\u06dc\u06d8\u06ec\u06e4\u06db\u06d6\u06e0\u06e0\u06e8\u06e4\u06db\u06e5\u06d9\u06e6\u06ec\u06d9\u06ec\u06eb\u06d6\u06d8\u06d8\u06d8\u06eb\u06ec\u06db\u06ec\u06d7\u06eb\u06ec\u06db\u06e8\u06eb\u06e8\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
