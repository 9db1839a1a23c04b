/*
 * Forwards a dialog's dismissal to NotesOfTagActivity. When the dialog closes, onDismiss runs a
 * string-keyed state loop. The one step in that loop with an outside effect passes the stored
 * activity and the dismissed dialog to the activity's static r1 method. The activity reference is
 * fixed at construction and is read only inside that step.
 */
package app.note.listener2;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class ActivateKeyHandler implements DialogInterface.OnDismissListener {
	/**
	 * Activity handed to r1. It is set once in the constructor and is final, so each handler stays
	 * tied to the activity it was built with.
	 */
	public final NotesOfTagActivity activity2;

	public ActivateKeyHandler(NotesOfTagActivity notesOfTagActivity) {
		this.activity2 = notesOfTagActivity;
	}

	@Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Flattened control flow: the state string's hash selects the next step.
        String state7="\u06df\u06d8\u06dc\u06e6\u06e0\u06e2\u06e1\u06d7\u06d8\u06d6\u06dc\u06e2\u06ec\u06dc\u06da\u06e1\u06d9\u06e7\u06e0\u06d7\u06e2\u06ec\u06e6\u06d8\u06d9\u06d7\u06e8\u06e7\u06e0\u06d8\u06d8\u06eb\u06e8\u06e6\u06d6\u06da\u06d8\u06d8\u06dc\u06e8\u06e0\u06eb\u06da\u06ec\u06e2\u06e7\u06d8\u06e0\u06da\u06e1\u06d8\u06ec\u06d8\u06e6\u06d8";
        while (true) {
            // Each pass XORs the state string's hash with four constants and matches the result
            // against the case labels. String.hashCode depends only on the characters, so the same
            // state string picks the same case every time.
            switch ((((state7.hashCode()^0xb3)^0x224)^0x1ac)^0x84e61014) {
                case -1504159145:
                    state7="\u06d7\u06e1\u06da\u06db\u06d9\u06ec\u06e8\u06df\u06d8\u06e7\u06e0\u06dc\u06d7\u06ec\u06e0\u06d7\u06df\u06e1\u06d8\u06e5\u06dc\u06e6\u06d8\u06e0\u06d6\u06e5\u06d8\u06d8\u06da\u06e5\u06d8\u06e1\u06e4\u06e6\u06d7\u06db\u06e8\u06d8\u06e7\u06e5\u06e1\u06db\u06db\u06eb\u06e0\u06e7\u06d8\u06d6\u06e1\u06dc\u06d8\u06d9\u06e4\u06d6\u06d8\u06e5\u06d6\u06dc\u06d7\u06eb\u06d7";
                    break;
                case -570580448:
                    state7="\u06e0\u06e6\u06dc\u06d8\u06d8\u06d8\u06e6\u06d8\u06d8\u06df\u06e1\u06ec\u06e4\u06d7\u06d6\u06e0\u06e5\u06d8\u06df\u06e8\u06d6\u06d8\u06d9\u06e8\u06d7\u06da\u06e6\u06d8\u06e5\u06d7\u06e6\u06d8\u06e4\u06eb\u06e1\u06eb\u06d9\u06e6\u06d8\u06e8\u06d7\u06e5\u06d8\u06e2\u06d6\u06d6\u06e5\u06e7\u06e7\u06e5\u06e5\u06e7\u06e5\u06da\u06df\u06e8\u06e7\u06e5\u06d8\u06d8\u06dc\u06e6\u06d8";
                    break;
                case 1328793358:
                    // The only call out of this method. It receives the dialog exactly as passed
                    // to onDismiss, and the state is reassigned afterwards so the loop moves on.
                    NotesOfTagActivity.r1(this.activity2,dialogInterface);
                    state7="\u06d8\u06e7\u06d9\u06da\u06da\u06e8\u06d8\u06e2\u06e6\u06e0\u06db\u06e1\u06e1\u06d8\u06e0\u06d6\u06e5\u06e2\u06df\u06d7\u06db\u06da\u06d8\u06d9\u06e7\u06da\u06e6\u06d9\u06eb\u06e5\u06df\u06eb\u06e4\u06df\u06e2\u06ec\u06eb\u06e0\u06d8\u06e2\u06dc\u06e2\u06e5\u06e8\u06d8";
                    break;
                case 1826936826:
                    // The loop's only exit; every other case either replaces state7 or leaves it
                    // as it is.
                    return;
                default:
                    // An unmatched selector leaves state7 unchanged, so the next pass computes the
                    // same value again.
                    break;
            }
        }
    }
}
