/*
 * Forwards a view click to NoteListOfChapterActivity.onViewClick, passing the clicked view and the
 * activity held since construction. The onClick body is a state loop: one case makes the
 * forwarding call, other cases only assign a new state string, and one case ends the method.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

public final class NoteListOfChapterClickListener implements View.OnClickListener {
    /**
     * Final, so every click handled by this instance is forwarded with the same activity. A null
     * passed to the constructor is stored as is.
     */
    public final NoteListOfChapterActivity activity;

    public NoteListOfChapterClickListener(NoteListOfChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String s = "\u06e4\u06db\u06e1\u06d8\u06eb\u06e2\u06dc\u06db\u06e4\u06eb\u06da\u06e8\u06e6\u06d8\u06e1\u06dc\u06e1\u06d8\u06db\u06e5\u06eb\u06e4\u06ec\u06dc\u06d8\u06e0\u06e4\u06dc\u06d8\u06d7\u06d8\u06e7\u06e8\u06da\u06dc\u06d8\u06da\u06d7\u06e6\u06e1\u06dc\u06db";
        while (true) {
            // The constants fold left to right: 0x349 ^ 0x363 = 0x2a, then 0x2a ^ 0xa1 = 0x8b,
            // then 0xf58988d5 ^ 0x8b = 0xf589885e.
            switch (s.hashCode() ^ 0x349 ^ 0x363 ^ 0xa1 ^ 0xf58988d5) {
                case -1865817937:
                    // The activity goes in as an argument because the handler is static. The view
                    // is passed exactly as Android supplied it to onClick.
                    NoteListOfChapterActivity.onViewClick(activity, view);
                    s = "\u06df\u06e4\u06e6\u06d8\u06d7\u06ec\u06e8\u06da\u06e2\u06e5\u06d8\u06db\u06e4\u06e1\u06eb\u06db\u06e0\u06e2\u06e0\u06d6\u06d8\u06ec\u06e0\u06e5\u06d6\u06dc\u06dc\u06eb\u06d6\u06ec\u06db\u06d6\u06dc\u06d8\u06e8\u06e4\u06dc\u06d7\u06dc\u06dc\u06d8";
                    break;
                case -314293279:
                    s = "\u06d6\u06d8\u06e2\u06da\u06ec\u06d8\u06d8\u06d8\u06d6\u06e6\u06df\u06e4\u06ec\u06ec\u06e6\u06e8\u06d8\u06d9\u06d6\u06db\u06e1\u06db\u06e2\u06d6\u06e2\u06e5\u06e2\u06e6\u06d7\u06d8\u06d8\u06e8\u06e5\u06d8\u06e6\u06d8\u06df";
                    break;
                case 35175645:
                    s = "\u06eb\u06da\u06e2\u06da\u06e5\u06e1\u06d9\u06e0\u06d9\u06e4\u06e5\u06da\u06ec\u06e8\u06e7\u06e7\u06df\u06ec\u06e1\u06d8\u06ec\u06e7\u06e2\u06e7\u06e6\u06db\u06e1\u06e1";
                    break;
                case 1289219075:
                    // A break only exits the switch and the while loop has no condition, so this
                    // return is the one normal way out.
                    return;
            }
        }
    }
}
