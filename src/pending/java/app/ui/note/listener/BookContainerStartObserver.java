/*
 * Routes clicks on a view to NoteReviewSettingActivity's static handleBookContainerStartClick,
 * passing the activity captured at construction and the view that was clicked. Apart from that
 * call, onClick only steps a string-held state through a switch until it reaches the returning
 * case.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BookContainerStartObserver implements View.OnClickListener {
    /**
     * This is the single reference the listener holds. It is fixed when the listener is created
     * and is used only as the first argument of the static handler.
     */
    public final NoteReviewSettingActivity noteReviewSettingActivity;

    public BookContainerStartObserver(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the loop runs until the state hash reaches the return case.
        String stateParameterName = "\u06d9\u06d7\u06d6\u06da\u06dc\u06d8\u06d7\u06e5\u06e8\u06d8\u06e0\u06d7\u06e6\u06d7\u06e6\u06e7\u06e5\u06dc\u06d7\u06e2\u06e1\u06e2\u06db\u06d6\u06e8\u06d8\u06dc\u06ec\u06e1\u06d8\u06e2\u06e5\u06d6\u06e7\u06e7\u06d6\u06d8\u06d9\u06eb\u06e6";
        while (true) {
            // The switch key is recomputed each pass from the current state string: its hashCode,
            // then XOR with four constants in turn. Because XOR is order-independent, the
            // constants act as one combined mask.
            int numericalStateValue = stateParameterName.hashCode() ^ 0x215 ^ 0x11b ^ 0x292 ^ 0x24209624;
            switch (numericalStateValue) {
                case -1650013375:
                    stateParameterName = "\u06d8\u06e5\u06dc\u06d7\u06df\u06e5\u06d8\u06e4\u06e6\u06db\u06da\u06d8\u06db\u06ec\u06e6\u06e7\u06d6\u06e1\u06d8\u06d8\u06eb\u06e5\u06d9\u06e2\u06e8\u06eb\u06e6\u06e6\u06d8\u06eb\u06e6\u06e1\u06e4\u06d8\u06df\u06db\u06ec\u06e6\u06db\u06e0\u06e7\u06dc\u06d9\u06d8";
                    continue;
                case -1400510753:
                    // This is the only call that reaches outside this class. The string assigned
                    // just after it moves the state on to a different case.
                    NoteReviewSettingActivity.handleBookContainerStartClick(this.noteReviewSettingActivity, view);
                    stateParameterName = "\u06ec\u06e8\u06df\u06dc\u06d6\u06e6\u06df\u06db\u06ec\u06e4\u06eb\u06d7\u06e8\u06df\u06e1\u06d8\u06eb\u06e0\u06e5\u06e7\u06d7\u06d7\u06d9\u06e0\u06db\u06d8\u06d8\u06e8\u06e4\u06e8\u06dc\u06e4\u06e8\u06e6\u06eb\u06e7\u06ec\u06eb\u06ec\u06e8\u06e5\u06e4\u06e0\u06d9\u06d8\u06da\u06e2";
                    continue;
                case 728699481:
                    stateParameterName = "\u06e7\u06ec\u06d9\u06da\u06d9\u06d6\u06e0\u06da\u06d9\u06e1\u06d9\u06e5\u06df\u06e4\u06d6\u06d8\u06ec\u06e1\u06dc\u06e8\u06e1\u06d6\u06d8\u06e5\u06e2\u06d8\u06e4\u06e1\u06dc\u06d8\u06eb\u06d7\u06e0\u06d9\u06e5\u06e6\u06d8\u06da\u06e1\u06e6\u06d8\u06d6\u06db\u06e5\u06d8\u06d9\u06d7\u06e8\u06d8";
                    continue;
                // Reaching this case is how onClick finishes; the remaining cases all continue the
                // loop.
                case 1573424381:
                    return;
                default:
                    continue;
            }
        }
    }
}
