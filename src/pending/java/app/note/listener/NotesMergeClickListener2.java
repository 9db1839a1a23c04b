package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

/**
 * Turns a click on a view into a call to NotesMergeActivity.onViewClick, with the activity held
 * since construction. The onClick body runs a state loop: one case makes the call, two cases only
 * reassign the state string, and one case returns.
 */
public final class NotesMergeClickListener2 implements View.OnClickListener {
    /**
     * Assigned once in the constructor and never changed. It is passed first to the static
     * handler.
     */
    public final NotesMergeActivity activity;

    public NotesMergeClickListener2(NotesMergeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String s = "\u06df\u06e1\u06d8\u06e4\u06ec\u06e5\u06d8\u06e4\u06da\u06eb\u06d7\u06da\u06d8\u06d8\u06ec\u06e1\u06e0\u06d6\u06dc\u06e7\u06db\u06e0\u06d7\u06ec\u06e8\u06ec\u06d7\u06dc\u06d8\u06e8\u06d7\u06dc\u06d8\u06e7\u06db\u06ec\u06dc\u06e7\u06e1\u06e5\u06d6\u06dc\u06eb\u06d8\u06ec\u06e0\u06dc\u06e2\u06e2\u06dc\u06d8\u06eb\u06dc\u06e5\u06d8\u06d8\u06eb\u06d8\u06d8";
        while (true) {
            // Folding the constants gives 0x2ec ^ 0xfd = 0x211, then 0x211 ^ 0x106 = 0x317, then
            // 0x565ee7f3 ^ 0x317 = 0x565ee4e4.
            switch (s.hashCode() ^ 0x2ec ^ 0xfd ^ 0x106 ^ 0x565ee7f3) {
                case -1828266102:
                    // This return is the only normal way out of the loop, since the breaks below
                    // leave only the switch.
                    return;
                case -1421385473:
                    // This case and the next only replace the state string; neither calls into the
                    // activity.
                    s = "\u06d8\u06db\u06e8\u06d8\u06e6\u06e5\u06df\u06da\u06e7\u06e8\u06d8\u06e6\u06e5\u06d7\u06e0\u06d8\u06dc\u06d8\u06df\u06e2\u06d8\u06d8\u06e6\u06e8\u06e0\u06e8\u06d9\u06e1\u06d9\u06e6\u06d7\u06e4\u06dc";
                    break;
                case -418812544:
                    s = "\u06db\u06e6\u06da\u06e0\u06df\u06d6\u06d9\u06db\u06eb\u06e4\u06d7\u06e1\u06d8\u06d7\u06d9\u06da\u06d7\u06ec\u06eb\u06e2\u06e0\u06e8\u06d8\u06eb\u06e5\u06d8\u06da\u06d8\u06d6\u06e1\u06d6\u06e1";
                    break;
                case 1161918319:
                    // The handler is static, so the stored activity and the clicked view are both
                    // passed as arguments.
                    NotesMergeActivity.onViewClick(activity, view);
                    s = "\u06e8\u06e6\u06e8\u06d8\u06df\u06e2\u06eb\u06da\u06ec\u06d6\u06d8\u06d9\u06e7\u06e5\u06d8\u06e2\u06d7\u06d9\u06ec\u06d6\u06e0\u06e5\u06dc\u06e6\u06d8\u06e2\u06e5\u06e5\u06e2\u06db\u06d9\u06da\u06e0\u06df\u06ec\u06df\u06df\u06e5\u06d8";
                    break;
            }
        }
    }
}
