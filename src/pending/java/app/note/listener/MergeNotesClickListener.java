/*
 * Adapts a click on an Android view into a call to NotesMergeActivity.onMergeClick, passing along
 * the clicked view and the activity captured at construction. onClick walks a loop of string
 * states. On each pass it hashes the current state, picks a case, and then makes the activity
 * call, moves to another state, or returns.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class MergeNotesClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and handed to the static handler on every click, so the
     * activity stays reachable while this listener is registered.
     */
    public final NotesMergeActivity activity;

    public MergeNotesClickListener(NotesMergeActivity notesMergeActivity) {
        this.activity = notesMergeActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the hash of the current state string.
        String s = "\u06e2\u06d9\u06ec\u06df\u06e4\u06e4\u06db\u06db\u06e1\u06d8\u06e2\u06e0\u06e1\u06d6\u06e4\u06df\u06eb\u06e6\u06e8\u06d8\u06db\u06eb\u06d6\u06e1\u06d6\u06d6\u06ec\u06e0\u06dc\u06e1\u06ec\u06d6\u06e0\u06ec\u06e6\u06e8\u06e8\u06d8\u06d7\u06e7\u06d7\u06d7\u06ec\u06d8";
        while (true) {
            // The four XORs fold into one fixed mask, 0xd9a68ebc, so each case label matches
            // exactly one hashCode value. A state whose hash hits no label leaves s unchanged, and
            // the loop evaluates it again.
            switch (s.hashCode() ^ 0x2c6 ^ 0x185 ^ 0x3ae ^ 0xd9a68e51) {
                case -1265114245:
                    NotesMergeActivity.onMergeClick(this.activity, view);
                    s = "\u06d7\u06d7\u06dc\u06d8\u06e7\u06e2\u06e1\u06d8\u06e7\u06da\u06e2\u06e5\u06e7\u06e6\u06d7\u06e0\u06e1\u06da\u06e7\u06dc\u06d8\u06e0\u06df\u06e4\u06d8\u06d8\u06dc\u06d7\u06e5\u06d8\u06e6\u06e1\u06e0\u06d9\u06d8\u06e6\u06d7\u06d7\u06dc\u06d8\u06e6\u06e4\u06e6\u06d8\u06dc\u06e6\u06e4\u06ec\u06d9\u06e5\u06d8\u06ec\u06df\u06d8";
                    break;
                case -1238684919:
                    s = "\u06e0\u06eb\u06df\u06e6\u06e6\u06e6\u06d8\u06dc\u06d6\u06e7\u06eb\u06e7\u06dc\u06d8\u06d9\u06ec\u06d9\u06da\u06eb\u06ec\u06eb\u06e1\u06d8\u06d8\u06e5\u06ec\u06d9\u06eb\u06eb\u06dc\u06ec\u06eb\u06ec\u06dc\u06d8\u06e7\u06ec\u06eb\u06e4\u06e1\u06e5\u06d8\u06df\u06db\u06d6\u06e7\u06e8\u06d6\u06d8\u06e6\u06e8\u06e5";
                    break;
                case 501397742:
                    s = "\u06e0\u06d6\u06d8\u06eb\u06e1\u06d9\u06e2\u06e8\u06dc\u06e1\u06e6\u06e6\u06e4\u06dc\u06eb\u06db\u06df\u06ec\u06e5\u06e4\u06e0\u06e2\u06e5\u06ec\u06e6\u06da\u06dc\u06d8\u06e8\u06e2\u06e6\u06d8\u06e4\u06dc\u06e5\u06e1\u06d7\u06e8\u06df\u06d9\u06d7\u06d7\u06d9\u06ec\u06d8\u06d8\u06e5\u06d8\u06e6\u06da\u06e4\u06eb\u06e5\u06e1\u06e6\u06d6\u06e6";
                    break;
                case 732162610:
                    return;
            }
        }
    }
}
