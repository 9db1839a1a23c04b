/*
 * Passes a dialog's dismissal on to a static handler of BackupActivity, together with the activity
 * stored when the listener was made. The dismiss callback walks a loop whose current string, once
 * hashed, chooses between steps that swap the string, a step that calls the handler, and a step
 * that returns.
 */
package app.main.backup.ui.activity.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Final reference to the owning activity, fixed by the constructor and used only as the
     * handler's first argument.
     */
    public final BackupActivity activity2;

    public BackupDismissListener(BackupActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String s = "\u06d6\u06e1\u06e4\u06e2\u06d9\u06dc\u06da\u06e2\u06e1\u06d8\u06ec\u06d9\u06e0\u06e1\u06e1\u06e6\u06d8\u06e7\u06e4\u06ec\u06eb\u06e6\u06e7\u06e8\u06e8\u06e6\u06e6\u06da\u06e0\u06db\u06d7\u06e6\u06d8\u06e0\u06e6\u06d6\u06d8\u06e0\u06e0\u06e0\u06e7\u06df\u06e5\u06eb\u06e6\u06e7\u06d8";
        while (true) {
            // Hash of s XORed with fixed constants; a matching case either changes s and repeats
            // the loop or ends the method.
            switch ((((s.hashCode() ^ 491) ^ 306) ^ 81) ^ 0x6334dd01) {
                case -1794749552:
                    // Forwards the dismissed dialog as received, then moves the state on instead
                    // of returning here.
                    BackupActivity.handleDismiss(this.activity2, dialogInterface);
                    s = "\u06d7\u06e4\u06da\u06e4\u06eb\u06dc\u06e6\u06e0\u06e7\u06df\u06e0\u06d6\u06e6\u06ec\u06d6\u06d6\u06e2\u06e7\u06d6\u06e7\u06d8\u06db\u06d8\u06ec\u06e1\u06ec\u06df\u06db\u06d6\u06d8\u06e7\u06e6\u06df\u06d7\u06e2\u06eb\u06e1\u06eb\u06e7\u06db\u06e0\u06e8\u06d8\u06d8\u06e7\u06d6\u06e6\u06d6\u06e5\u06d8";
                    break;
                case -298187066:
                    s = "\u06e8\u06e8\u06e0\u06d9\u06e8\u06e7\u06dc\u06df\u06e6\u06d6\u06dc\u06d8\u06d7\u06eb\u06d7\u06d8\u06d8\u06eb\u06e1\u06df\u06e4\u06dc\u06e7\u06d8\u06d9\u06e1\u06e8\u06d8\u06da\u06e5\u06d8\u06d8";
                    break;
                case 1025541869:
                    // Returning here is the only way out of the loop.
                    return;
                case 1593600901:
                    s = "\u06d9\u06d8\u06e5\u06d8\u06e0\u06e4\u06e5\u06da\u06e2\u06db\u06e4\u06db\u06e6\u06e0\u06e7\u06e6\u06db\u06da\u06da\u06e0\u06df\u06d8\u06e8\u06e6\u06da\u06d6\u06d8\u06dc\u06d8\u06e2\u06d8\u06e4\u06d8\u06e1\u06da\u06e1\u06e7\u06e0";
                    break;
            }
        }
    }
}
