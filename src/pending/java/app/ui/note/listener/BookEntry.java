/*
 * Passes a click on a view to NoteReviewSettingActivity through its static handleBookEntryClick
 * method, together with the activity this listener was constructed with. The switch inside onClick
 * carries no data of its own; it only advances a state string until the case that returns is
 * reached.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BookEntry implements View.OnClickListener {
    /**
     * Final and set only by the constructor, so the listener always forwards to the activity it
     * was created for.
     */
    public final NoteReviewSettingActivity noteReviewSettingActivity;

    public BookEntry(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the loop runs until the state hash reaches the return case.
        String stateParameterName = "\u06e6\u06eb\u06db\u06e1\u06d6\u06e7\u06d8\u06eb\u06d6\u06da\u06e8\u06e7\u06d8\u06d8\u06d8\u06e7\u06d8\u06d9\u06db\u06d6\u06db\u06e2\u06d7\u06ec\u06d6\u06d8\u06d8\u06df\u06dc\u06d6\u06e6\u06db\u06ec\u06e8\u06dc\u06d8\u06e5\u06e4\u06d8\u06d8\u06e6\u06d8\u06d9\u06e0\u06e5\u06e1\u06d8";
        while (true) {
            // Each iteration hashes the current state string with String.hashCode and XORs the
            // result with four constants; the outcome alone decides the branch.
            int numericalStateValue = stateParameterName.hashCode() ^ 0xba ^ 0x256 ^ 0xc ^ 0x2f345440;
            switch (numericalStateValue) {
                // Only this branch returns. The others either replace the state string or leave it
                // unchanged and loop again.
                case -414057680:
                    return;
                case 797215666:
                    stateParameterName = "\u06e1\u06da\u06e7\u06e4\u06eb\u06e6\u06d8\u06d7\u06eb\u06d6\u06d8\u06e4\u06db\u06e1\u06d8\u06df\u06ec\u06e4\u06e8\u06ec\u06e8\u06d8\u06ec\u06e4\u06d8\u06d8\u06db\u06da\u06d6\u06d8\u06d6\u06e6\u06e8\u06d8\u06e7\u06dc\u06d8\u06d8\u06e0\u06d8\u06d7\u06ec\u06e4\u06dc\u06d8\u06eb\u06db\u06e0\u06db\u06dc\u06e6\u06d9\u06e2\u06d6\u06d8\u06e7\u06dc\u06d8";
                    continue;
                case 1780949886:
                    // This forwards the click: the activity and the clicked view reach the handler
                    // as received. The state string is reassigned afterwards so that a later pass
                    // takes another case.
                    NoteReviewSettingActivity.handleBookEntryClick(this.noteReviewSettingActivity, view);
                    stateParameterName = "\u06e2\u06ec\u06d6\u06d8\u06ec\u06df\u06e1\u06d9\u06d9\u06e8\u06d8\u06e5\u06e8\u06e0\u06d9\u06e1\u06e1\u06e2\u06e0\u06d6\u06d8\u06eb\u06e1\u06e8\u06d8\u06e6\u06d6\u06e1\u06d8\u06e0\u06e1\u06e5\u06d7\u06d8\u06e7\u06d8\u06dc\u06db\u06e1\u06d8\u06dc\u06d9\u06d6\u06d8";
                    continue;
                case 2076646395:
                    stateParameterName = "\u06db\u06df\u06da\u06e4\u06e2\u06e8\u06e2\u06dc\u06d6\u06d8\u06da\u06e1\u06db\u06e1\u06d7\u06d6\u06d8\u06e6\u06e1\u06d8\u06d8\u06d6\u06e7\u06d9\u06ec\u06e1\u06d6\u06d8\u06d9\u06d8\u06d6\u06eb\u06e4\u06e1\u06e5\u06e2\u06e5\u06df\u06d6\u06e0\u06e6\u06d7\u06d6\u06d8\u06e7\u06e4\u06dc\u06e1\u06db\u06df\u06e0\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
