/*
 * Forwards clicks on a view to a NoteViewActivity: the activity given at construction is kept and,
 * on each click, passed with the clicked view to the static NoteViewActivity.handleClick. The call
 * sits in a loop that dispatches on a state string and keeps going until it lands on the return
 * case.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

public final class EditOrAddBookView implements View.OnClickListener {
    /**
     * Assigned once in the constructor and not checked for null.
     */
    public final NoteViewActivity activity;

    public EditOrAddBookView(NoteViewActivity noteViewActivity) {
        this.activity = noteViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click once, then returns.
        String state = "\u06dc\u06da\u06db\u06d7\u06e0\u06d8\u06e6\u06e8\u06d8\u06d8\u06da\u06e7\u06dc\u06d6\u06ec\u06e5\u06d8\u06da\u06e1\u06e5\u06d8\u06e4\u06e5\u06dc\u06d8\u06e1\u06dc\u06d6\u06e2\u06e0\u06e8\u06e2\u06d9\u06e6\u06d7\u06df\u06e5\u06d8\u06da\u06df\u06e5\u06e0\u06d9\u06e5\u06ec\u06e1\u06d6\u06d8\u06e6\u06da\u06e2\u06da\u06d7\u06d9";
        while (true) {
            // The masks combine to 0x6ee9430a, so the switch key is the state string's hashCode
            // XOR that value. After each break the loop recomputes the key from the new state.
            switch ((((state.hashCode() ^ 0x5b) ^ 0x1a9) ^ 0x219) ^ 0x6ee940e1) {
                case -1429056320:
                    return;
                case 1838579415:
                    // The view argument is passed on unchanged. Of the four cases this is the only
                    // one that calls out; two more just swap the state and one returns.
                    NoteViewActivity.handleClick(this.activity, view);
                    state = "\u06e0\u06e2\u06e5\u06da\u06e0\u06d8\u06d8\u06e6\u06da\u06e7\u06d6\u06e0\u06dc\u06eb\u06e0\u06da\u06eb\u06d8\u06dc\u06e4\u06e2\u06d8\u06e6\u06e7\u06d6\u06e8\u06eb\u06e6\u06d8\u06e4\u06e7\u06db\u06d6\u06ec\u06dc\u06d8\u06da\u06d9\u06e0\u06e1\u06d6\u06e2\u06dc\u06e8\u06dc\u06d6\u06dc\u06e5\u06d8\u06d7\u06e7\u06db\u06eb\u06da\u06d6\u06db\u06d7\u06d7";
                    break;
                case 1979559067:
                    state = "\u06d6\u06d7\u06e4\u06e6\u06e1\u06dc\u06d8\u06e2\u06e2\u06db\u06dc\u06d6\u06e4\u06d8\u06d8\u06e8\u06e8\u06d9\u06e5\u06d7\u06d6\u06e8\u06d8\u06db\u06ec\u06e6\u06d8\u06e6\u06e0\u06d8\u06d7\u06e4\u06e0";
                    break;
                case 2099771382:
                    state = "\u06e0\u06db\u06eb\u06d8\u06d9\u06db\u06e2\u06e2\u06d8\u06e6\u06e2\u06dc\u06d8\u06da\u06d8\u06da\u06d9\u06e1\u06d9\u06e4\u06e2\u06e1\u06e7\u06e0\u06da\u06dc\u06d6\u06e6\u06e4\u06e4\u06db\u06d6\u06e7\u06eb\u06e5\u06d9\u06eb\u06e6\u06df\u06e0\u06dc\u06e4\u06e7";
                    break;
            }
        }
    }
}
