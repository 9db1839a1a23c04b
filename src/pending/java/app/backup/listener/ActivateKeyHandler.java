/*
 * Passes a click on a view to BackupActivity.handleActivateKeyClick, together with the activity
 * given to the constructor. onClick runs a loop driven by a state string, and a switch on that
 * string's mixed hash picks each step.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

/**
 * <p>
 * BackupActivity 点击监听器
 */
public final class ActivateKeyHandler implements View.OnClickListener {
    /**
     * Set once in the constructor and never reassigned; it is the first argument of the handler
     * call.
     */
    public final BackupActivity activity2;

    public ActivateKeyHandler(BackupActivity backupActivity) {
        activity2 = backupActivity;
    }

    @Override
    public final void onClick(View v) {
        // Starting state; each loop pass hashes the current string and XORs the hash with four
        // constants to choose a case.
        String state = "\u06e1\u06eb\u06e8\u06df\u06e7\u06d7\u06da\u06e7\u06d6\u06db\u06e2\u06e7\u06e6\u06e1\u06d6\u06d8\u06d6\u06d7\u06e2\u06df\u06e7\u06df\u06d9\u06e8\u06e4\u06d9\u06e0\u06d9\u06da\u06d8\u06ec\u06d6\u06da\u06e5\u06d8\u06e2\u06df\u06e0\u06e7\u06dc\u06d7\u06d6\u06eb\u06dc\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x308 ^ 0x6c ^ 0x35c ^ 0x278c15b4) {
                case -1260845504:
                    // All click logic lives in this static method; the listener only carries the
                    // activity and the clicked view.
                    BackupActivity.handleActivateKeyClick(this.activity2, v);
                    state = "\u06da\u06dc\u06e6\u06d8\u06db\u06e4\u06d8\u06eb\u06db\u06ec\u06ec\u06d8\u06d9\u06e1\u06e5\u06da\u06dc\u06e6\u06d6\u06df\u06dc\u06e5\u06ec\u06d8\u06d8\u06d8\u06da\u06e2\u06e0\u06db\u06db\u06d6\u06dc\u06e4\u06dc\u06e4\u06df\u06dc\u06e8\u06e5\u06d8\u06df\u06e5\u06e6\u06e2\u06e1\u06e1\u06d8\u06d7\u06e4";
                    // break leaves the switch only, so the loop runs again with the new state.
                    break;
                case 247080969:
                    // Only exit from the loop.
                    return;
                case 398741073:
                    state = "\u06e5\u06e1\u06db\u06da\u06df\u06dc\u06d8\u06df\u06e1\u06db\u06dc\u06db\u06d9\u06d8\u06d6\u06dc\u06da\u06e6\u06dc\u06e0\u06d9\u06d8\u06d9\u06d7\u06d6\u06e0\u06d8\u06db\u06db\u06d6\u06dc\u06e4\u06e6\u06dc\u06d8\u06dc\u06d6\u06d8\u06d8";
                    break;
                case 1667027470:
                    state = "\u06d6\u06e5\u06e2\u06d8\u06e6\u06e2\u06da\u06d7\u06d9\u06eb\u06dc\u06e6\u06d8\u06eb\u06d7\u06eb\u06e4\u06dc\u06e1\u06d8\u06d9\u06e1\u06ec\u06e0\u06e7\u06e6\u06e5\u06da\u06d9\u06e2\u06db\u06eb\u06e2\u06d9\u06e5\u06e1\u06d8";
                    break;
            }
        }
    }
}
