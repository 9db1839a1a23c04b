/*
 * Handles a dialog being dismissed by calling the static ReadingFragment.onDialogDismiss with the
 * fragment captured at construction and the dismissed DialogInterface. Despite its name, it
 * implements DialogInterface.OnDismissListener, not Runnable. onDismiss loops over a string state
 * whose hash chooses a switch case. The cases swap the string, make the forwarding call, or
 * return.
 */
package app.statistics.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment;

public final class NoteContainerRunnable implements DialogInterface.OnDismissListener {
    /**
     * Holds the ReadingFragment the dismiss handler acts on; final, so it is fixed for this
     * listener's lifetime.
     */
    public final ReadingFragment noteReviewSettingActivity;

    public NoteContainerRunnable(ReadingFragment readingFragment) {
        this.noteReviewSettingActivity = readingFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Flattened control flow: the hash of the current state string picks the next step.
        String str = "\u06e4\u06dc\u06e8\u06d8\u06e8\u06df\u06e6\u06d8\u06e4\u06e1\u06da\u06e1\u06d7\u06e6\u06d8\u06ec\u06e2\u06da\u06e5\u06db\u06d7\u06da\u06e7\u06d6\u06ec\u06eb\u06d6\u06d6\u06eb\u06e0\u06da\u06e8\u06e5\u06d7\u06eb\u06dc\u06ec\u06d9\u06e5\u06d6\u06d9\u06e8\u06e7\u06e5";
        while (true) {
            // The XOR constants fold into a single mask, so each case label matches the hash of
            // exactly one state string; altering one without the other changes the path.
            switch ((((str.hashCode() ^ 23) ^ 576) ^ 549) ^ -314619468) {
                case -674314527:
                    str = "\u06e5\u06e0\u06e7\u06da\u06dc\u06e6\u06d8\u06e6\u06e8\u06dc\u06d8\u06e8\u06e2\u06da\u06e4\u06df\u06da\u06e7\u06d8\u06d9\u06d7\u06ec\u06dc\u06d8\u06d8\u06e4\u06d7\u06d9\u06eb\u06e5\u06e8\u06da\u06e5";
                    break;
                case -104540050:
                    str = "\u06e5\u06da\u06d9\u06e4\u06d9\u06db\u06df\u06e8\u06d8\u06d8\u06eb\u06dc\u06d8\u06d8\u06dc\u06e8\u06e1\u06d8\u06e5\u06dc\u06e5\u06e7\u06d6\u06e8\u06d8\u06e7\u06e2\u06eb\u06e6\u06da\u06d7\u06ec\u06d8\u06df\u06e8\u06eb\u06da\u06e6\u06e4\u06e2\u06e4\u06df\u06ec\u06e7\u06dc";
                    break;
                case 823017961:
                    // The DialogInterface is passed on as received, and this listener keeps no
                    // field referring to it.
                    ReadingFragment.onDialogDismiss(this.noteReviewSettingActivity, dialogInterface);
                    str = "\u06e6\u06e6\u06d8\u06d8\u06e7\u06d8\u06d6\u06dc\u06d6\u06e4\u06e6\u06dc\u06e6\u06d9\u06da\u06e4\u06d6\u06e6\u06d8\u06d8\u06d7\u06e2\u06eb\u06e0\u06eb\u06e4\u06e8\u06e8\u06e2\u06d6\u06e0\u06e4\u06da\u06d9\u06dc\u06db\u06df\u06db\u06e4\u06e8\u06d8\u06d8\u06da\u06e2\u06e8\u06d8";
                    break;
                case 1598054921:
                    // Only exit from onDismiss apart from an exception.
                    return;
                default:
            }
        }
    }
}
