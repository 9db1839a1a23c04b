/*
 * Passes a dialog's show event on to the static handleDialogShow method of NotesOfTagActivity,
 * along with the activity given at construction. onShow runs a loop keyed on a string state. One
 * case of that loop makes the handler call and another returns, so the listener has no other side
 * effect.
 */
package app.note.listener2;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class NotesOfTagShowListener implements DialogInterface.OnShowListener {
    /**
     * Set once in the constructor and final, so every show event from any dialog using this
     * listener goes to the same activity.
     */
    public final NotesOfTagActivity database;

    public NotesOfTagShowListener(
            NotesOfTagActivity notesOfTagActivity) {
        this.database = notesOfTagActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Starting state of the loop. Only the value derived from its hashCode decides which case
        // runs.
        String str = "\u06d9\u06dc\u06e0\u06e8\u06e4\u06eb\u06e0\u06d9\u06e8\u06e0\u06df\u06e5\u06d8\u06d8\u06e5\u06e1\u06dc\u06ec\u06d9\u06d9\u06dc\u06dc\u06d7\u06e7\u06e8\u06d8\u06e6\u06e6\u06d8\u06d8\u06e0\u06e0\u06db\u06e6\u06e7\u06d8\u06e1\u06e2\u06eb\u06d6\u06d6\u06e8\u06e7\u06e8\u06ec\u06e0\u06d6\u06dc\u06d8\u06e0\u06e7\u06e5\u06d8\u06e5\u06d8\u06dc\u06d6\u06d9\u06d8";
        while (true) {
            // Each pass XORs the state string's hashCode with four fixed constants and switches on
            // the result. A case either replaces the state, calls the handler, or returns. A key
            // that matches no case leaves str unchanged.
            switch (str.hashCode() ^ 0xfd ^ 0x1bd ^ 0x24 ^ 0x779b933e) {
                case -1885483751:
                    // The handler is static, so it gets the stored activity and the dialog that
                    // was shown as arguments.
                    NotesOfTagActivity.handleDialogShow(this.database, dialogInterface);
                    str = "\u06e0\u06e7\u06da\u06df\u06e0\u06e5\u06d9\u06d6\u06d8\u06d8\u06e1\u06d6\u06d8\u06d8\u06df\u06e2\u06d6\u06d8\u06e8\u06e6\u06e6\u06e8\u06d8\u06e4\u06db\u06e2\u06d7\u06e8\u06eb\u06e5\u06d8\u06e4\u06da\u06e1\u06d8\u06e1\u06d8\u06d6\u06d8\u06e6\u06df\u06e1";
                    break;
                case -985114087:
                    str = "\u06d9\u06e1\u06e6\u06d7\u06dc\u06db\u06e6\u06df\u06e1\u06d6\u06df\u06eb\u06e7\u06e2\u06e2\u06d6\u06e7\u06e6\u06d8\u06e1\u06db\u06d9\u06db\u06e7\u06d6\u06e5\u06e5\u06da\u06e6\u06eb\u06e0\u06e4\u06e8\u06e1\u06ec\u06e8\u06d8";
                    break;
                case 272966606:
                    str = "\u06d8\u06e7\u06dc\u06d8\u06e8\u06df\u06e2\u06d8\u06e5\u06e7\u06e2\u06e5\u06d6\u06dc\u06dc\u06e8\u06d8\u06e6\u06df\u06e6\u06d8\u06e8\u06d6\u06e5\u06df\u06ec\u06e8\u06d8\u06e8\u06eb\u06dc\u06d6\u06d7\u06df\u06e4\u06e1\u06dc\u06ec\u06eb\u06dc\u06d8\u06d8\u06d6\u06ec\u06d7\u06e0\u06e5";
                    break;
                case 1040658730:
                    return;
                default:
                    break;
            }
        }
    }
}
