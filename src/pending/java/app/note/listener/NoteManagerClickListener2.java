package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

/**
 * Sends clicks on a view to NoteManagerActivity.onViewClick, together with the activity captured
 * when the listener was built. Inside onClick, a loop switches on a value derived from a state
 * string. One case makes the call, two cases only change the string, and one case returns.
 */
public final class NoteManagerClickListener2 implements View.OnClickListener {
    /**
     * Stored once and never reassigned. It is the first argument to the static click handler.
     */
    public final NoteManagerActivity activity;

    public NoteManagerClickListener2(NoteManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String s = "\u06d6\u06e1\u06e7\u06d8\u06df\u06e4\u06d8\u06d8\u06d7\u06d6\u06e7\u06da\u06da\u06e0\u06eb\u06e5\u06db\u06dc\u06e8\u06e1\u06e4\u06e4\u06d9\u06d9\u06e6\u06e7\u06db\u06ec\u06db\u06db\u06e1\u06e0\u06eb\u06e6\u06df\u06d6\u06d9\u06e5\u06ec\u06e5\u06d9\u06e4\u06e6\u06d8";
        while (true) {
            // The constants fold to one mask: 0x17b ^ 0x68 = 0x113, then 0x113 ^ 0x1fc = 0xef,
            // then 0x3e9a5398 ^ 0xef = 0x3e9a5377.
            switch (s.hashCode() ^ 0x17b ^ 0x68 ^ 0x1fc ^ 0x3e9a5398) {
                case -1026180311:
                    // The handler is static, so the activity is passed in explicitly along with
                    // the clicked view.
                    NoteManagerActivity.onViewClick(activity, view);
                    s = "\u06e1\u06e1\u06e8\u06e4\u06eb\u06d9\u06d6\u06d6\u06d8\u06d7\u06e7\u06dc\u06e2\u06df\u06da\u06dc\u06d7\u06d6\u06e5\u06e4\u06d6\u06d8\u06df\u06ec\u06e6\u06d8\u06db\u06e7\u06d7\u06e0\u06e4\u06d8\u06d8\u06ec\u06eb\u06e2\u06e7\u06e0";
                    break;
                case -474897378:
                    // This case is the loop's normal exit, because every break here only leaves
                    // the switch.
                    return;
                case 482228117:
                    // This case and the one below only assign a new state string; neither calls
                    // into the activity.
                    s = "\u06e2\u06eb\u06e2\u06e6\u06db\u06e8\u06d8\u06eb\u06da\u06e1\u06e0\u06db\u06e8\u06df\u06e4\u06dc\u06eb\u06d9\u06db\u06df\u06e0\u06d9\u06eb\u06dc\u06d7\u06d9\u06da\u06e0\u06e5\u06da\u06db\u06e4\u06eb\u06db\u06e5\u06e6\u06da\u06db\u06e4\u06d6\u06e0\u06d6\u06d8";
                    break;
                case 902803717:
                    s = "\u06d7\u06e7\u06e1\u06e6\u06e4\u06eb\u06e6\u06e5\u06e8\u06df\u06e7\u06d8\u06d9\u06db\u06d7\u06e6\u06df\u06e6\u06d8\u06dc\u06e8\u06e1\u06d8\u06ec\u06e8\u06d6\u06d8\u06e6\u06d6\u06e6\u06db\u06da\u06d9";
                    break;
            }
        }
    }
}
