/*
 * Forwards a dialog's dismiss event to NotesOfTagActivity. The listener keeps the activity it was
 * built with, and onDismiss passes that activity and the dismissed dialog to the static
 * handleDialogDismiss method. Every other step in onDismiss only moves a string-held state through
 * a switch until a case returns.
 */
package app.ui.note.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class BookContainerRunnable implements DialogInterface.OnDismissListener {
    /**
     * Set once in the constructor and never reassigned. It is the only state this listener
     * carries, and it is handed to the static handler instead of being called directly.
     */
    public final NotesOfTagActivity noteReviewSettingActivity;

    public BookContainerRunnable(NotesOfTagActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Flattened control flow: the loop runs until the state hash reaches the return case.
        String stateParameterName = "\u06da\u06e4\u06d9\u06e5\u06e5\u06e5\u06d8\u06df\u06da\u06d9\u06ec\u06d7\u06da\u06d8\u06d7\u06d7\u06e6\u06d9\u06d7\u06d9\u06d9\u06db\u06e6\u06e8\u06e4\u06e2\u06d7\u06e0\u06e0\u06da\u06e2\u06e2\u06db\u06e8\u06d8\u06e4\u06e0\u06e8";
        while (true) {
            // Each pass derives the switch key from the current state string: its String.hashCode
            // is XORed with four fixed constants. Changing either the string or any constant
            // changes which case is taken.
            int numericalStateValue = stateParameterName.hashCode() ^ 0x2ff ^ 0xe1 ^ 0x3a1 ^ 0xbcdf4e33;
            switch (numericalStateValue) {
                case -1481280014:
                    // This is the only step with an effect outside the method. The reassignment
                    // right after it picks the key for the next pass.
                    NotesOfTagActivity.handleDialogDismiss(this.noteReviewSettingActivity, dialogInterface);
                    stateParameterName = "\u06ec\u06e0\u06eb\u06d6\u06dc\u06e5\u06d8\u06eb\u06df\u06d6\u06d8\u06e8\u06e4\u06e5\u06d8\u06e8\u06e6\u06d6\u06d8\u06db\u06da\u06e7\u06e4\u06d8\u06d8\u06e2\u06d6\u06e0\u06ec\u06e0\u06df\u06e7\u06e6\u06dc\u06d6\u06e4\u06da\u06d9\u06e6\u06d8\u06dc\u06d9\u06db\u06d9\u06d9\u06e1\u06eb\u06e0\u06d8\u06d8\u06e0\u06db\u06e6\u06dc\u06da\u06d9\u06d6\u06e2\u06e8\u06d8";
                    continue;
                case -710485684:
                    stateParameterName = "\u06da\u06db\u06e8\u06d8\u06d9\u06e8\u06d6\u06d8\u06e1\u06dc\u06d8\u06e2\u06dc\u06d6\u06d8\u06df\u06d6\u06ec\u06e8\u06da\u06d8\u06e0\u06df\u06e7\u06e8\u06e4\u06dc\u06d8\u06dc\u06e0\u06d6\u06d8\u06d7\u06d8\u06db\u06ec\u06da\u06e1\u06d6\u06db\u06ec\u06e4\u06ec\u06d8\u06d8\u06e5\u06da\u06e7";
                    continue;
                case -563452074:
                    stateParameterName = "\u06db\u06e1\u06e6\u06d7\u06d7\u06e5\u06d8\u06e1\u06d9\u06e6\u06d8\u06d6\u06e6\u06d7\u06d8\u06e7\u06d6\u06d8\u06e1\u06d6\u06e1\u06db\u06e2\u06e6\u06d8\u06e7\u06e7\u06e7\u06d6\u06e0\u06e7\u06d6\u06da\u06db\u06db\u06e6\u06d8\u06d8\u06d6\u06d7\u06df\u06e2\u06e1\u06d9\u06e5\u06e5\u06d8\u06d8";
                    continue;
                // This is the only return in the loop; every other case, and the default,
                // continues.
                case 95209724:
                    return;
                default:
                    continue;
            }
        }
    }
}
