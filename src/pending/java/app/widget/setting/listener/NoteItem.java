/*
 * A click listener that forwards clicks to the static NoteWidgetSettingActivity.onNoteItemClick,
 * passing the clicked View together with the activity the listener was built with. onClick runs as
 * a loop over a string state. Each pass switches on the state's hash, mixed with fixed constants,
 * and either replaces the state, makes the forwarding call, or returns.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteItem implements View.OnClickListener {
    /**
     * The activity handed to onNoteItemClick; fixed at construction, so one listener instance
     * serves one activity.
     */
    public final NoteWidgetSettingActivity noteReviewSettingActivity;

    public NoteItem(NoteWidgetSettingActivity noteWidgetSettingActivity) {
        this.noteReviewSettingActivity = noteWidgetSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Starting state of the case loop; on each pass, its hashCode XORed with four constants
        // chooses the case.
        String str2 = "\u06e4\u06e8\u06e4\u06df\u06e1\u06e5\u06db\u06db\u06e1\u06d8\u06ec\u06d7\u06eb\u06e8\u06e5\u06df\u06e2\u06d8\u06db\u06e8\u06d6\u06e4\u06eb\u06e8\u06e6\u06eb\u06df\u06ec\u06e6\u06e6\u06e6\u06ec\u06d9\u06eb\u06d7\u06e7\u06e6\u06d8\u06d9\u06d9\u06d6\u06d8\u06e4\u06dc\u06e5\u06d7\u06da\u06db\u06d6\u06da\u06ec";
        while (true) {
            // Of the four cases, two only replace the state string, one makes the click call and
            // then replaces the state, and one returns, which is the only way out of the loop.
            switch ((((str2.hashCode() ^ 0x39d) ^ 0x29e) ^ 0x115) ^ 0xc8ebfa16) {
                case -899355130:
                    // The view is passed through exactly as received, so the handler can tell
                    // which item was clicked.
                    NoteWidgetSettingActivity.onNoteItemClick(this.noteReviewSettingActivity, view);
                    str2 = "\u06db\u06d6\u06e1\u06e0\u06da\u06da\u06eb\u06e4\u06e0\u06e1\u06dc\u06e2\u06e7\u06e1\u06e6\u06d8\u06d7\u06e0\u06e6\u06e6\u06e2\u06e0\u06d8\u06d9\u06dc\u06d8\u06e2\u06da\u06e1\u06d8\u06da\u06db\u06e5\u06d8\u06e0\u06da\u06e4\u06e1\u06e7\u06d8\u06e7\u06d9\u06e2\u06e1\u06e1\u06d7\u06d8\u06eb\u06e1\u06d7\u06e5\u06d8\u06d9\u06e7\u06e2\u06e7\u06e2";
                    break;
                case -209087795:
                    str2 = "\u06d6\u06df\u06e8\u06d6\u06e0\u06df\u06e6\u06df\u06e1\u06db\u06d6\u06e1\u06d8\u06e5\u06d8\u06e8\u06d8\u06e6\u06d7\u06d9\u06d8\u06d9\u06e8\u06e7\u06d9\u06e8\u06d8\u06e7\u06d9\u06e7\u06da\u06e0\u06dc\u06db\u06e5\u06da\u06e1\u06eb\u06eb\u06d8\u06e0\u06e2\u06d9\u06d7\u06d8\u06d6\u06e0\u06e6\u06d8\u06da\u06e6\u06e8";
                    break;
                case -168157691:
                    str2 = "\u06e2\u06d6\u06d8\u06e1\u06d9\u06e8\u06d8\u06d7\u06d9\u06e1\u06d8\u06e4\u06eb\u06df\u06eb\u06dc\u06d6\u06db\u06eb\u06e2\u06d7\u06eb\u06dc\u06e0\u06eb\u06db\u06e2\u06df\u06d8\u06d8\u06d8\u06e6\u06d8\u06df\u06ec\u06d8\u06d8\u06eb\u06e0\u06e4\u06ec\u06e8\u06e5\u06d8\u06d9";
                    break;
                case 945148791:
                    return;
            }
        }
    }
}
