/*
 * Delivers a dialog's show event to BackupActivity.handleBackupDialogPreShow, along with the
 * activity captured when the listener was built. onShow loops over a state string. On each pass it
 * hashes the string, XORs the hash with constant masks and switches on the outcome. Matching cases
 * replace the state, invoke the handler, or end the method. The final activity field is the only
 * state the listener keeps.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupDialogPreShowListener implements DialogInterface.OnShowListener {
    /**
     * Assigned only by the constructor and handed to the static handler as its first parameter;
     * null is not checked here.
     */
    public final BackupActivity activity;

    public BackupDialogPreShowListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06d9\u06dc\u06dc\u06ec\u06ec\u06e1\u06e7\u06e0\u06e4\u06db\u06d8\u06e8\u06d8\u06e0\u06e4\u06df\u06d9\u06e4\u06e6\u06e4\u06db\u06e5\u06df\u06e8\u06e8\u06d8\u06d9\u06e7\u06e8\u06d8\u06e1\u06d7\u06e6\u06d8\u06db\u06e0\u06ec\u06e8\u06d8\u06e8\u06d8\u06d8\u06e4\u06ec\u06e0\u06e1\u06d9\u06ec\u06d7\u06e1\u06db\u06e8\u06e1\u06d8\u06db\u06e7\u06e0\u06e4\u06e2\u06e6";
        while (true) {
            // The masked hash, not the raw String.hashCode, is what each case label is compared
            // against on every iteration.
            switch (state.hashCode() ^ 0x32b ^ 0x190 ^ 0x2cf ^ 0xcf497254) {
                case -741316532:
                    state = "\u06d8\u06e4\u06dc\u06e5\u06ec\u06dc\u06d8\u06d9\u06eb\u06e8\u06d8\u06d6\u06ec\u06e6\u06db\u06e0\u06e2\u06d8\u06eb\u06db\u06e5\u06ec\u06e2\u06e5\u06d8\u06d9\u06e6\u06dc\u06d8\u06db\u06da\u06e7";
                    continue;
                case -195776328:
                    return;
                case 808353047:
                    state = "\u06df\u06e0\u06e5\u06d8\u06e4\u06e0\u06dc\u06d8\u06d8\u06eb\u06e5\u06d8\u06e2\u06da\u06e0\u06e7\u06e8\u06e2\u06da\u06e7\u06e8\u06d8\u06da\u06e1\u06e5\u06e1\u06e1\u06e1\u06d8\u06db\u06e0\u06d7\u06d7\u06db\u06d7\u06e4\u06d8\u06df\u06d7\u06e4\u06d8\u06d8";
                    continue;
                case 1720979434:
                    state = "\u06d7\u06d8\u06e5\u06e7\u06e1\u06df\u06dc\u06d8\u06e0\u06e5\u06e7\u06d8\u06e2\u06da\u06d9\u06d6\u06ec\u06d7\u06d9\u06dc\u06ec\u06dc\u06db\u06e0\u06d8\u06dc\u06df\u06e4\u06e4\u06e8\u06e1\u06ec\u06d6\u06eb";
                    // The state is replaced before this call, so the handler's side effects do not
                    // decide the next case; any exception it throws propagates out of onShow.
                    BackupActivity.handleBackupDialogPreShow(this.activity, dialog);
                    continue;
                // Unmatched values leave the state as it is and re-run the loop; the method
                // returns only through the -195776328 case.
                default:
                    continue;
            }
        }
    }
}
