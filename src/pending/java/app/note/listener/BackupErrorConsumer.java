/*
 * Forwards a dialog's show event to a static handler on NoteEditActivity, passing both the
 * activity held since construction and the dialog that was shown. The activity field is the only
 * state and does not change after the constructor runs. onShow walks a small state machine: the
 * hash of a state string, XORed with constants, selects the next step, and one step makes the
 * handler call.
 */
package app.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

public final class BackupErrorConsumer implements DialogInterface.OnShowListener {
    /**
     * This final reference goes to the handler on every show. It keeps the activity reachable for
     * as long as this listener is reachable.
     */
    public final NoteEditActivity activity;

    public BackupErrorConsumer(NoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        label18:
        while (true) {
            String gv = "\u06e2\u06da\u06eb\u06e0\u06dc\u06e2\u06da\u06d8\u06e0\u06e2\u06d8\u06d8\u06e1\u06d9\u06e8\u06d8\u06eb\u06e7\u06d8\u06d8\u06df\u06e8\u06ec\u06e4\u06e0\u06ec\u06eb\u06e2\u06e8\u06d8\u06d8\u06ec\u06e5\u06e1\u06e8\u06e0\u06df\u06dc\u06d9";
            // Flattened dispatch: forwards the show event to the activity once, then leaves.
            while (true) {
                // The XOR constants are fixed, so the key depends only on the current state
                // string. Cases that only reassign that string move control to another case
                // without doing other work.
                switch (gv.hashCode() ^ 0x1fb ^ 0x2d1 ^ 0xc9 ^ 0x2535f000) {
                    case -346449362:
                        // The dialog argument is passed on as received, so the handler gets the
                        // same DialogInterface the framework reported.
                        NoteEditActivity.onDialogShow(this.activity, dialog);
                        gv = "\u06da\u06e8\u06e4\u06db\u06d9\u06da\u06db\u06e7\u06d6\u06d8\u06e1\u06e4\u06e6\u06d7\u06db\u06ec\u06d8\u06e2\u06e8\u06eb\u06e8\u06dc\u06d6\u06e5\u06dc\u06d8\u06dc\u06d8\u06ec\u06dc\u06e0\u06d9\u06e6\u06db\u06e8\u06d8\u06ec\u06e2\u06d7\u06e2\u06d7\u06e4\u06da\u06e6\u06d8\u06e6\u06df\u06d8\u06d8\u06e0\u06d7\u06dc\u06d8";
                        continue;
                    case 999900042:
                        gv = "\u06e1\u06e4\u06d7\u06d6\u06e2\u06e0\u06dc\u06e5\u06e7\u06da\u06da\u06d7\u06ec\u06e5\u06d8\u06df\u06e2\u06d8\u06d8\u06d6\u06db\u06d7\u06df\u06e2\u06d6\u06d9\u06da\u06d7\u06e5\u06e6\u06eb";
                        continue;
                    case 1046235517:
                        gv = "\u06e7\u06d7\u06d8\u06dc\u06e8\u06e2\u06db\u06eb\u06db\u06db\u06e5\u06dc\u06e4\u06e6\u06d6\u06d8\u06e1\u06e4\u06e0\u06d9\u06e4\u06e8\u06d8\u06e5\u06d7\u06e6\u06d8\u06e8\u06df\u06e5\u06d8\u06e0\u06dc\u06dc\u06dc\u06e2\u06eb\u06df\u06da";
                        continue;
                    case 1719763256:
                        // Breaking the labelled loop exits both loops at once and returns, so the
                        // outer loop's body starts only once per call.
                        break label18;
                    default:
                        continue;
                }
            }
        }
    }

}
