/*
 * Turns clicks on a view into calls of the static NotesMergeActivity.y1 with the stored activity
 * and the clicked View. onClick runs a loop over a state string: each pass hashes it, XORs in
 * fixed constants, and switches on the result, where two cases only replace the state, one makes
 * the call and replaces the state, and one returns.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity;

public final class NotesMergeClickListener3 implements View.OnClickListener {
    /**
     * Fixed at construction, so every click handled by one instance reaches y1 with the same
     * activity.
     */
    public final NotesMergeActivity activity;
    @Override
    public final void onClick(View view) {
        // Control flow is dispatched on the hash of the state string
        String s = "\u06e5\u06e7\u06e0\u06da\u06e6\u06e7\u06d8\u06e1\u06e8\u06e7\u06d8\u06d8\u06e8\u06e0\u06d8\u06e1\u06d8\u06e1\u06db\u06eb\u06e4\u06da\u06ec\u06e5\u06e8\u06e7\u06d7\u06e5\u06e1\u06d8\u06e2\u06e0\u06e8\u06df\u06e8\u06d8\u06d9\u06db\u06d8\u06d8\u06db\u06e0\u06d7\u06df\u06e5\u06dc\u06d8";
        while (true) {
            switch (s.hashCode() ^ 0xc2 ^ 0x34 ^ 0x379 ^ 0x1ee52977) {
                case -1337888957:
                    s = "\u06e7\u06d7\u06d7\u06ec\u06e5\u06e8\u06e7\u06e4\u06d9\u06e7\u06df\u06dc\u06d8\u06d9\u06df\u06e4\u06db\u06e4\u06e2\u06e5\u06e7\u06df\u06e8\u06e2\u06e1\u06d8\u06db\u06e4\u06da\u06d9\u06da\u06df\u06e6\u06d6\u06e0\u06e6\u06d9\u06d9\u06d8\u06eb\u06dc\u06e0\u06e4";
                    break;
                case 320402899:
                    return;
                case 1024716327:
                    s = "\u06e0\u06e8\u06e8\u06eb\u06e5\u06e5\u06d8\u06ec\u06d7\u06dc\u06d9\u06df\u06e0\u06db\u06da\u06e5\u06e2\u06e1\u06e5\u06d8\u06e0\u06e8\u06e5\u06d8\u06d6\u06db\u06df\u06e8\u06dc\u06d9\u06df\u06da\u06dc\u06eb\u06eb\u06e8\u06d8\u06db\u06d9\u06e1\u06d8\u06e7\u06db\u06d9\u06d7\u06e8\u06e8\u06d8\u06dc\u06d8\u06df\u06d8\u06d8\u06e7\u06d8";
                    break;
                case 1188203636:
                    // The view given to onClick is forwarded as is, so y1 sees whichever view this
                    // listener was attached to and that was clicked.
                    NotesMergeActivity.y1(activity, view);
                    s = "\u06d6\u06e7\u06e0\u06e1\u06d6\u06e6\u06d8\u06e0\u06e0\u06eb\u06d6\u06d8\u06e6\u06e6\u06e8\u06e0\u06e4\u06e6\u06d8\u06d8\u06ec\u06e2\u06e7\u06e0\u06eb\u06e1\u06e5\u06d6\u06eb\u06df\u06e1\u06d7\u06eb\u06dc\u06e7\u06d8\u06e0\u06e0\u06df\u06e8\u06e5\u06dc\u06d7\u06d8\u06e2\u06dc\u06e7\u06e6\u06d8\u06e0\u06e6\u06d8\u06e2\u06db\u06da\u06e7\u06dc\u06da";
                    break;
            }
        }
    }

    public NotesMergeClickListener3(NotesMergeActivity activity) {
        this.activity = activity;
    }
}
