/*
 * Forwards a dialog's show event to BackupActivity.handleBackupDialogOnShow, passing the activity
 * held by this listener and the dialog being shown. onShow runs a string-keyed state machine. On
 * each pass it hashes the current state string, XORs the hash with fixed masks and switches on the
 * result. A matching case either swaps in a new state string, calls the handler, or returns. The
 * listener shares no state beyond the final activity reference set in the constructor.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupDialogOnShowListener implements DialogInterface.OnShowListener {
    /**
     * Set once in the constructor and passed unchanged as the handler's first argument; the
     * listener performs no null check itself.
     */
    public final BackupActivity activity;

    public BackupDialogOnShowListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06ec\u06e5\u06e5\u06df\u06ec\u06dc\u06e1\u06d8\u06e1\u06d8\u06d9\u06d8\u06dc\u06d8\u06d6\u06e7\u06dc\u06d8\u06db\u06d8\u06e1\u06e5\u06e1\u06dc\u06d8\u06e4\u06e6\u06e5\u06e1\u06e4\u06db\u06e1\u06d7\u06e0\u06e6\u06e8\u06e1\u06db\u06dc";
        while (true) {
            // All four XOR masks are applied to String.hashCode on every pass, so the case labels
            // compare against the masked hash, not the raw one.
            switch (state.hashCode() ^ 0x1d ^ 0x2de ^ 0x225 ^ 0xd71f579e) {
                case -1780352714:
                    state = "\u06df\u06d8\u06e0\u06ec\u06da\u06e8\u06d8\u06e4\u06df\u06dc\u06e8\u06d7\u06dc\u06d9\u06df\u06d8\u06d8\u06d9\u06e4\u06e5\u06e1\u06d8\u06d7\u06e1\u06dc\u06e6\u06e5\u06db\u06d9\u06e7\u06e8\u06dc\u06dc\u06e4\u06e8\u06db\u06dc\u06d9\u06d7\u06df\u06e6\u06d8\u06e4\u06ec\u06dc";
                    continue;
                case -615249502:
                    return;
                case 1617201380:
                    state = "\u06d8\u06e7\u06df\u06d9\u06da\u06e7\u06e0\u06e7\u06dc\u06eb\u06e4\u06e5\u06db\u06d9\u06ec\u06d7\u06d8\u06e6\u06e0\u06d6\u06d8\u06d8\u06ec\u06e1\u06e2\u06e7\u06e2\u06d7\u06e5\u06e2\u06dc\u06e2\u06da\u06e0\u06e5\u06d9\u06df\u06e5\u06df\u06e2\u06e8\u06dc\u06e8\u06d8";
                    continue;
                case 1936453387:
                    state = "\u06e8\u06e6\u06e7\u06d8\u06df\u06e5\u06e2\u06d6\u06e8\u06e8\u06e1\u06d9\u06d8\u06d8\u06dc\u06e0\u06d9\u06d8\u06ec\u06e8\u06dc\u06d7\u06eb\u06e5\u06e2\u06e6\u06e6\u06e7\u06e4\u06e8\u06d6\u06db\u06e5\u06eb\u06e7\u06e0\u06db\u06d7\u06ec\u06ec\u06eb\u06df\u06d7\u06df";
                    // The next state is assigned before this call, so the following pass is chosen
                    // by that new string; an exception from the handler leaves onShow directly.
                    BackupActivity.handleBackupDialogOnShow(this.activity, dialog);
                    continue;
                // An unlabelled masked hash keeps the current state and loops again; only the
                // -615249502 case leaves the method.
                default:
                    continue;
            }
        }
    }
}
