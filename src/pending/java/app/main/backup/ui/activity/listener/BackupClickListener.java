/*
 * Forwards a view click to a static handler on BackupActivity, passing the activity captured at
 * construction along with the clicked view. The click method runs a loop over a string state whose
 * hash selects the next step: some steps only replace the string, one calls the handler, and one
 * returns.
 */
package app.main.backup.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and handed unchanged to the static handler, so the handler sees
     * the activity this listener was built for.
     */
    public final BackupActivity activity2;

    public BackupClickListener(BackupActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starting state for the loop; only its hash matters, through the switch below.
        String s = "\u06e4\u06e4\u06e4\u06e6\u06eb\u06e2\u06d9\u06d6\u06e5\u06e8\u06e2\u06d6\u06d6\u06e6\u06e7\u06e8\u06dc\u06d6\u06d9\u06d8\u06d6\u06d8\u06e8\u06e1\u06ec\u06e4\u06d7\u06d7\u06e5\u06d8\u06e5\u06d9\u06e4\u06ec\u06e7\u06d6\u06da\u06d7\u06d6\u06e6\u06d9\u06d7\u06e5\u06e4\u06e7\u06d7\u06e0\u06db\u06e5\u06d8";
        while (true) {
            // Each pass hashes the current string and XORs it with four fixed constants; a case
            // that only reassigns s breaks out of the switch, not the loop, so the loop runs again
            // with the new state.
            switch ((((s.hashCode() ^ 279) ^ 823) ^ 864) ^ 0xf90b91c2) {
                case -1768493311:
                    s = "\u06e6\u06d7\u06e1\u06d8\u06e8\u06e5\u06eb\u06d9\u06e0\u06e2\u06e6\u06e6\u06e5\u06d8\u06d6\u06d6\u06dc\u06e0\u06e0\u06dc\u06eb\u06e5\u06e1\u06d8\u06ec\u06dc\u06e5\u06d8\u06e8\u06dc\u06d8\u06d6\u06d9\u06e1\u06d8\u06e4\u06e8\u06e1\u06d8\u06d6\u06e4\u06e2\u06dc\u06d9\u06d9\u06d7\u06eb\u06e2";
                    break;
                case -1014111317:
                    // The only call out of this method; the clicked view is forwarded as received.
                    BackupActivity.handleBackupClick(this.activity2, view);
                    s = "\u06dc\u06e7\u06d6\u06d8\u06e1\u06e5\u06d8\u06e5\u06d8\u06d8\u06d8\u06e5\u06da\u06d7\u06e4\u06e8\u06da\u06e0\u06e4\u06e5\u06d8\u06dc\u06d8\u06df\u06db\u06e5\u06e7\u06dc\u06e0\u06e5\u06d8\u06e5\u06d9\u06e1\u06e0\u06d9\u06d8\u06d8\u06e1\u06d9\u06d8\u06d8\u06eb\u06eb\u06e1\u06d8\u06e0\u06e6\u06d8\u06e4\u06dc\u06d8\u06dc\u06e1\u06e7\u06d8";
                    break;
                case 216353985:
                    // Sole exit from the loop.
                    return;
                case 1834772370:
                    s = "\u06eb\u06dc\u06e8\u06d8\u06e0\u06da\u06e6\u06d8\u06e4\u06e6\u06db\u06ec\u06e8\u06e1\u06d8\u06d8\u06db\u06e7\u06e1\u06d7\u06d6\u06e5\u06e5\u06ec\u06e8\u06e5\u06e1\u06d8\u06e0\u06e8\u06eb\u06d8\u06eb\u06da\u06e4\u06da\u06db\u06eb\u06d7\u06ec\u06ec\u06e7\u06e5\u06d8\u06eb\u06e0\u06e1\u06d6\u06db\u06e2";
                    break;
            }
        }
    }
}
