/*
 * Forwards a view click to NotesOfTagActivity. The stored activity and the clicked view go
 * together to the static handleViewClick method. The rest of onClick steps a string-held state
 * through a switch until it reaches the case that returns.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class NotesOfTagClickListener implements View.OnClickListener {
    /**
     * Assigned only in the constructor and final afterwards, so every click is routed to the same
     * activity instance.
     */
    public final NotesOfTagActivity noteReviewSettingActivity;

    public NotesOfTagClickListener(NotesOfTagActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the loop runs until the state hash reaches the return case.
        String stateParameterName = "\u06e5\u06d9\u06e8\u06d8\u06e0\u06db\u06e6\u06d8\u06eb\u06eb\u06ec\u06ec\u06e6\u06da\u06e7\u06eb\u06dc\u06e5\u06e6\u06db\u06e2\u06db\u06e1\u06e6\u06e6\u06e2\u06e4\u06ec\u06ec\u06df\u06e0\u06d7\u06e6\u06d8\u06d9\u06e8\u06e7\u06d7\u06d8\u06e8\u06e5\u06e4\u06e1";
        while (true) {
            // The key is the state string's hashCode XORed with four constants, recomputed on
            // every pass. Only a reassignment of the string in some case yields a different key.
            int numericalStateValue = stateParameterName.hashCode() ^ 0x234 ^ 0x28f ^ 0x2ea ^ 0xdcf1de5;
            switch (numericalStateValue) {
                case -1208867134:
                    // The clicked view is passed through unchanged alongside the activity. The
                    // state string is then replaced so the next pass selects another case.
                    NotesOfTagActivity.handleViewClick(this.noteReviewSettingActivity, view);
                    stateParameterName = "\u06e0\u06e5\u06dc\u06d8\u06db\u06e1\u06df\u06d6\u06e2\u06d7\u06ec\u06d8\u06e6\u06e1\u06d8\u06d7\u06e5\u06dc\u06d6\u06d6\u06d8\u06e7\u06e6\u06d8\u06d9\u06e7\u06df\u06e0\u06e8\u06da\u06e4\u06df\u06ec\u06d7\u06dc\u06e6\u06df\u06db\u06eb\u06d8\u06e0\u06dc\u06d8\u06df\u06e4\u06e0\u06df\u06df\u06d6\u06e7\u06da\u06da\u06e8\u06e1\u06da";
                    continue;
                case -1154263100:
                    stateParameterName = "\u06e2\u06ec\u06eb\u06dc\u06e0\u06e1\u06d8\u06e8\u06e4\u06e4\u06ec\u06e5\u06e0\u06d7\u06e7\u06e1\u06d8\u06e6\u06d7\u06df\u06d7\u06e8\u06d6\u06e7\u06e1\u06d8\u06e7\u06eb\u06e8\u06eb\u06e2";
                    continue;
                case -431288998:
                    stateParameterName = "\u06e8\u06da\u06e8\u06e8\u06e7\u06e1\u06d8\u06d6\u06e4\u06e1\u06eb\u06d7\u06e0\u06da\u06e1\u06d8\u06df\u06d8\u06d8\u06d8\u06e5\u06e4\u06eb\u06d8\u06e6\u06e8\u06d8\u06db\u06d7\u06e0\u06d9\u06d8\u06e6";
                    continue;
                // This case ends onClick; no other branch leaves the loop by returning.
                case 374204050:
                    return;
                default:
                    continue;
            }
        }
    }
}
