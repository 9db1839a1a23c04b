package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class NoteManagerView implements View.OnClickListener {

    /**
     * Stored as given, with no null check. A null activity only reaches handleBookOptionClick when
     * a click arrives.
     */
    public final EditOrAddBookActivity activity;

    public NoteManagerView(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // state machine keyed on the hash of the current state string; ends on the return state
        String xrun = "\u06da\u06ec\u06da\u06e8\u06eb\u06d8\u06d8\u06e4\u06e5\u06e4\u06d7\u06d9\u06e5\u06d8\u06e1\u06df\u06e1\u06d8\u06e1\u06e4\u06ec\u06dc\u06db\u06e8\u06d8\u06d8\u06e1\u06dc\u06d8\u06e4\u06dc\u06d8\u06d8\u06d6\u06db\u06e5\u06d8\u06e5\u06d9\u06e8\u06df\u06e0\u06e7";
        while (true) {
            // 0x90bd7c3f is an int literal with its sign bit set. It folds with the others to the
            // mask 0x90bd7db4: 0x2c ^ 0x78 = 0x54, then ^ 0x1df = 0x18b, then ^ 0x90bd7c3f =
            // 0x90bd7db4.
            switch (xrun.hashCode() ^ 0x2c ^ 0x78 ^ 0x1df ^ 0x90bd7c3f) {
                case -1401772023:
                    xrun = "\u06e8\u06db\u06da\u06da\u06db\u06e6\u06d6\u06db\u06e6\u06db\u06d9\u06e6\u06e2\u06e6\u06d6\u06d7\u06dc\u06d8\u06e4\u06e8\u06e8\u06d8\u06dc\u06e6\u06e1\u06d8\u06e7\u06db\u06dc\u06d8\u06eb\u06e8\u06d6\u06d8\u06d9\u06dc\u06e1\u06e1\u06e2\u06ec\u06ec\u06e4\u06d7\u06dc\u06d8\u06e4\u06ec\u06e0\u06eb\u06df\u06eb";
                    continue;
                case -1253622714:
                    return;
                case -937175721:
                    xrun = "\u06e8\u06dc\u06dc\u06e0\u06d9\u06e8\u06d8\u06df\u06d8\u06e1\u06e1\u06d8\u06e8\u06d8\u06df\u06d8\u06e8\u06e8\u06e6\u06ec\u06e0\u06db\u06e2\u06e5\u06e2\u06ec\u06d9\u06eb\u06d6\u06d8\u06e7\u06e2\u06dc\u06d6\u06d7\u06e7\u06d6\u06e5\u06df\u06dc\u06e5\u06df\u06d8\u06d8\u06d9\u06db\u06e5\u06d8\u06df\u06d6\u06d7\u06eb\u06da\u06e8\u06d7\u06e7\u06da";
                    continue;
                case 1883877644:
                    // Runs synchronously inside onClick, so the loop continues only after the
                    // handler returns.
                    EditOrAddBookActivity.handleBookOptionClick(this.activity, view);
                    xrun = "\u06e5\u06e5\u06e2\u06db\u06d7\u06d8\u06d8\u06da\u06ec\u06dc\u06dc\u06e4\u06e8\u06e2\u06e1\u06e5\u06d7\u06db\u06d9\u06eb\u06e6\u06e1\u06d8\u06e6\u06df\u06d7\u06dc\u06db\u06e7\u06e1\u06e6\u06db\u06dc\u06d8\u06d6\u06d8\u06e5\u06d7\u06df\u06da\u06e2\u06ec\u06db\u06e5\u06dc\u06d8";
                    continue;
                // Unmatched hashes repeat the loop with the same string, so the switch must cover
                // every state a case can assign.
                default:
                    continue;
            }
        }
    }
}
