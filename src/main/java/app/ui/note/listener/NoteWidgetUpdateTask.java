/*
 * Handles a dialog's show event by passing the captured notes-of-tag activity and the shown dialog
 * to the activity's static dialog handler. The call sits in one case of a loop whose steps are
 * chosen by hashing a state string. After the call the state is replaced, and the method leaves
 * only through the case that returns. Since the class holds nothing but the activity, one instance
 * can be set as the OnShowListener of any dialog.
 */
package app.ui.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class NoteWidgetUpdateTask implements DialogInterface.OnShowListener {
    public final NotesOfTagActivity activity;

public NoteWidgetUpdateTask(NotesOfTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Starting step; only the hash of this string is consulted.
        String state = "\u06d8\u06d9\u06d7\u06e4\u06e5\u06e7\u06ec\u06d8\u06e7\u06d8\u06dc\u06e6\u06d6\u06e2\u06d7\u06e6\u06d8\u06dc\u06d8\u06dc\u06db\u06df\u06e6\u06e2\u06e8\u06e4\u06dc\u06e5\u06e2\u06e8\u06e6\u06d7\u06ec\u06e6\u06ec\u06d8\u06db\u06eb\u06eb\u06e2\u06dc\u06e8\u06d7\u06e5\u06d8\u06e7\u06df\u06d9\u06e2\u06df\u06e6\u06e5\u06d8\u06e1\u06d8\u06ec\u06e0";
        // Steps are chosen by the hash of the current state string
        while (true) {
            // The hash is XORed with a fixed constant and the result is matched against the
            // labels; the reassigning cases lead on to other passes.
            switch (state.hashCode() ^ 1130786068) {
                case -1072909996:
                    state = "\u06d9\u06e5\u06d9\u06db\u06df\u06e1\u06d8\u06d7\u06dc\u06d8\u06eb\u06e4\u06d6\u06d6\u06e7\u06df\u06d8\u06e1\u06e5\u06e8\u06e4\u06e8\u06ec\u06e6\u06e5\u06dc\u06e5\u06d8\u06eb\u06e8\u06d8\u06e7\u06db\u06d6\u06d8\u06db\u06e5\u06e0";
                    continue;
                case -271586507:
                    state = "\u06d7\u06eb\u06e8\u06da\u06e6\u06eb\u06da\u06d8\u06e7\u06d8\u06d9\u06d9\u06d6\u06e8\u06eb\u06eb\u06e8\u06ec\u06d7\u06dc\u06d8\u06e4\u06ec\u06d7\u06db\u06d7\u06d8\u06d8\u06e1\u06d9\u06e6\u06e7\u06df\u06db\u06e1\u06ec\u06e7\u06e0\u06d8\u06e1\u06e7\u06d6\u06ec\u06d8\u06d9\u06d6\u06e1\u06e4\u06e6\u06df\u06d7\u06e5\u06e8\u06dc\u06e0";
                    continue;
                case -18152228:
                    return;
                case 577692993:
                    // The DialogInterface is forwarded as given, not cast to a concrete dialog
                    // type here.
                    NotesOfTagActivity.handleDialogShow(this.activity, dialog);
                    // The handler call is followed by a state change instead of a return, so the
                    // method exits on a later pass.
                    state = "\u06e4\u06e8\u06e6\u06d8\u06da\u06e2\u06d9\u06df\u06d6\u06d8\u06eb\u06eb\u06e6\u06df\u06e6\u06e7\u06d6\u06df\u06e7\u06e7\u06e7\u06e6\u06d8\u06dc\u06da\u06e6\u06d8\u06e5\u06e6\u06e6\u06e1\u06ec\u06d7\u06da\u06d8\u06dc\u06d8\u06da\u06df\u06e1\u06d8\u06e5\u06eb\u06d9\u06e8\u06e2\u06e6\u06d8\u06d8\u06e1\u06dc\u06d8\u06e8\u06e5\u06dc\u06d9\u06d7\u06e1\u06d8\u06d6\u06e0\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
