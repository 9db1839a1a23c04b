/*
 * Routes a dialog's show callback to BackupActivity.handleBackupDialogShow with the stored
 * activity and the shown dialog. onShow drives a loop keyed by a state string. On each iteration
 * the string's hash is XORed with fixed masks, and the switch picks the step. A step can set
 * another state, call the handler, or return. Apart from the final activity reference, the
 * listener holds nothing.
 */
package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Fixed at construction and forwarded as the handler's first argument; the listener adds no
     * validation of it.
     */
    public final BackupActivity activity;

    public BackupDialogShowListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06dc\u06db\u06e7\u06eb\u06e0\u06e6\u06d8\u06e4\u06e7\u06ec\u06d9\u06eb\u06e2\u06d9\u06e5\u06e0\u06e1\u06e0\u06e8\u06d8\u06e0\u06df\u06e6\u06d8\u06e4\u06db\u06d6\u06d8\u06e6\u06e4\u06ec\u06d7\u06ec\u06da\u06e1\u06da\u06e5\u06e8";
        while (true) {
            // Every pass recomputes String.hashCode of the current state and folds the four masks
            // into it before matching.
            switch (state.hashCode() ^ 0x321 ^ 0x1c0 ^ 0x1c8 ^ 0x12b303ce) {
                // This is the only exit from the loop; it is reached only when the masked hash
                // equals -960678862.
                case -960678862:
                    return;
                case -506025156:
                    state = "\u06e2\u06e5\u06df\u06e8\u06e1\u06e5\u06d8\u06e8\u06e5\u06dc\u06d8\u06e6\u06ec\u06e4\u06d6\u06d8\u06d7\u06e1\u06e5\u06d8\u06e1\u06e6\u06d8\u06d8\u06da\u06d7\u06e1\u06d8\u06e2\u06e7\u06d7\u06d7\u06ec\u06e8\u06d9\u06e0\u06d9\u06ec\u06e5\u06e4\u06e1\u06e7\u06dc\u06dc\u06e7\u06eb";
                    continue;
                case 925045133:
                    state = "\u06df\u06e0\u06e6\u06d8\u06d6\u06e5\u06e7\u06e4\u06e2\u06d8\u06dc\u06e7\u06d9\u06eb\u06d9\u06ec\u06db\u06eb\u06e8\u06e1\u06d7\u06d9\u06d8\u06e1\u06d8\u06d9\u06e0\u06e5\u06d9\u06e5\u06e5\u06d8\u06e1\u06e0\u06d9\u06e8\u06d8\u06e7\u06e0\u06e5\u06e2\u06eb\u06e6\u06d8";
                    continue;
                case 1856302590:
                    state = "\u06e7\u06d9\u06e7\u06d9\u06da\u06e6\u06d8\u06d9\u06ec\u06d8\u06dc\u06e6\u06e7\u06d8\u06d8\u06e6\u06dc\u06d8\u06e0\u06d9\u06df\u06dc\u06e4\u06eb\u06e4\u06eb\u06e8\u06d8\u06eb\u06eb\u06d8\u06d8\u06d7\u06e1\u06e0\u06e6\u06e6\u06e6\u06e4\u06e1\u06d8";
                    // The following state was already set on the line above, so the next pass does
                    // not depend on the handler; if the handler throws, onShow ends with that
                    // exception.
                    BackupActivity.handleBackupDialogShow(this.activity, dialog);
                    continue;
                // A hash with no label keeps the same state and loops again.
                default:
                    continue;
            }
        }
    }
}
