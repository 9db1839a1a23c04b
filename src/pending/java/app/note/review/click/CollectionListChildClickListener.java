/*
 * Forwards each dialog dismissal to NoteReviewFragment.onDialogDismiss, passing the fragment held
 * since construction and the dismissed DialogInterface. The listener keeps no other state, so
 * registering one instance on several dialogs sends all their dismissals to the same fragment. The
 * forwarding runs inside a loop over a switch keyed on a string's hash and ends only at the return
 * case.
 */
package app.note.review.click;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class CollectionListChildClickListener implements DialogInterface.OnDismissListener {
    /**
     * Despite its name, this holds the NoteReviewFragment passed to the constructor; it is final
     * and never reassigned.
     */
    public final NoteReviewFragment noteReviewSettingActivity;

    public CollectionListChildClickListener(NoteReviewFragment noteReviewFragment) {
        this.noteReviewSettingActivity = noteReviewFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Flattened control flow: forwards the dismiss to the fragment once, then returns.
        String s = "\u06e2\u06e5\u06e2\u06d6\u06e0\u06dc\u06e5\u06d9\u06d6\u06d8\u06eb\u06e5\u06dc\u06d8\u06d8\u06da\u06e6\u06d8\u06d6\u06e0\u06d6\u06d8\u06e4\u06d9\u06e0\u06db\u06eb\u06e4\u06d7\u06d8\u06dc\u06d8\u06ec\u06e5\u06e8\u06d8\u06d7\u06e6\u06dc\u06eb\u06e4\u06df\u06e5\u06e7\u06e1\u06da\u06d9\u06dc\u06ec\u06db\u06d9\u06e0\u06e1\u06e1\u06d8\u06d8\u06da\u06d6\u06d8\u06d7\u06df";
        while (true) {
            // Each pass computes the case from the string's hashCode XORed with fixed constants; a
            // string always maps to the same case.
            switch (s.hashCode() ^ 0x338 ^ 0x164 ^ 0x17f ^ 0xaf0fc8f1) {
                case -1066327219:
                    s = "\u06eb\u06e6\u06e2\u06d9\u06e6\u06e8\u06d8\u06e0\u06ec\u06e2\u06db\u06d6\u06d6\u06da\u06ec\u06d8\u06db\u06d7\u06e5\u06d8\u06e1\u06e5\u06db\u06ec\u06df\u06db\u06d9\u06d6\u06d6\u06df\u06d7\u06e5\u06ec\u06d6\u06d6\u06db\u06ec\u06d7";
                    break;
                case -308809351:
                    // The dismissed dialog is handed over as received, so a shared listener still
                    // tells the fragment which dialog closed.
                    NoteReviewFragment.onDialogDismiss(this.noteReviewSettingActivity, dialogInterface);
                    s = "\u06e6\u06e7\u06e5\u06e8\u06e4\u06e1\u06e1\u06e6\u06d8\u06d8\u06dc\u06d8\u06e1\u06d8\u06e6\u06d8\u06e0\u06e0\u06eb\u06e2\u06d9\u06eb\u06df\u06dc\u06dc\u06e4\u06db\u06d6\u06da\u06e4\u06e4\u06db";
                    break;
                case 700589255:
                    // The only exit from the loop; onDismiss returns nothing.
                    return;
                case 1239889851:
                    s = "\u06d7\u06ec\u06d8\u06d8\u06eb\u06da\u06e4\u06d6\u06df\u06d8\u06e6\u06e0\u06e5\u06d8\u06d9\u06d8\u06e8\u06e1\u06ec\u06e2\u06e7\u06da\u06e4\u06e1\u06e6\u06e6\u06da\u06ec\u06e2\u06dc\u06e5\u06e1\u06d8\u06da\u06e2\u06d8\u06d8\u06e1\u06df\u06d7\u06e0\u06e4\u06d6\u06d6\u06d9\u06d9";
                    break;
                default:
                    break;
            }
        }
    }
}
