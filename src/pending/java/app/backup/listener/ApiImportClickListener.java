/*
 * Sends a click on a view to BackupActivity.handleApiImportClick, with the activity captured at
 * construction as the first argument. onClick steps through a loop in which a state string is
 * hashed, mixed with constants and switched on; cases either replace the state or make the call,
 * and one returns.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

/**
 * <p>
 * BackupActivity 点击监听器
 */
public final class ApiImportClickListener implements View.OnClickListener {
    /**
     * Final reference to the activity, set only by the constructor and used as the receiver
     * argument of the static handler.
     */
    public final BackupActivity activity2;

    public ApiImportClickListener(BackupActivity backupActivity) {
        activity2 = backupActivity;
    }

    @Override
    public final void onClick(View v) {
        // Initial state string; its hash, XORed with four constants, selects the first case.
        String state = "\u06e8\u06d7\u06eb\u06d7\u06e8\u06e5\u06e6\u06df\u06df\u06dc\u06d9\u06eb\u06df\u06d7\u06dc\u06d8\u06e5\u06d8\u06e1\u06e7\u06e0\u06e1\u06d8\u06e1\u06e0\u06da\u06d6\u06e7\u06e8\u06dc\u06ec\u06dc\u06e6\u06e5\u06e1\u06d8\u06e6\u06e8\u06db\u06df\u06d6\u06d6\u06d8\u06db\u06df\u06e7";
        while (true) {
            // A case that assigns a new state ends with break, which exits the switch but not the
            // while loop.
            switch (state.hashCode() ^ 0x173 ^ 0x80 ^ 0x1e6 ^ 0xefe21d27) {
                case -2046798530:
                    // The clicked view is passed on unchanged, so the handler can tell which view
                    // was clicked.
                    BackupActivity.handleApiImportClick(this.activity2, v);
                    state = "\u06e0\u06e0\u06e1\u06d8\u06e6\u06dc\u06dc\u06e4\u06d8\u06e5\u06eb\u06e6\u06eb\u06d9\u06e4\u06e2\u06e2\u06e6\u06e4\u06d7\u06d9\u06e8\u06d8\u06eb\u06e7\u06dc\u06d8\u06d6\u06dc\u06d9\u06eb\u06df\u06e8\u06d8\u06db\u06e6\u06e1\u06d8\u06eb\u06d7\u06d8";
                    break;
                case -1813497953:
                    state = "\u06da\u06ec\u06dc\u06d8\u06e1\u06df\u06e8\u06da\u06e1\u06e0\u06ec\u06e1\u06d9\u06eb\u06e5\u06dc\u06d8\u06d9\u06db\u06e1\u06db\u06df\u06ec\u06e7\u06e1\u06db\u06e4\u06d7\u06da\u06d8\u06e8\u06e6\u06e7\u06e8\u06eb\u06e4\u06e8\u06d6\u06d8\u06e5\u06e5\u06ec\u06df\u06e4\u06d8\u06d8\u06dc\u06d6\u06ec\u06e0\u06dc\u06e8\u06eb\u06e1\u06e5\u06d6\u06d8\u06e7";
                    break;
                case -42352762:
                    // The only way out; onClick has no result.
                    return;
                case 206506697:
                    state = "\u06e4\u06e5\u06df\u06dc\u06e8\u06e7\u06d6\u06d8\u06e2\u06e1\u06e4\u06e8\u06e8\u06d9\u06dc\u06d6\u06d9\u06ec\u06e4\u06d6\u06e4\u06dc\u06d7\u06dc\u06d8\u06e5\u06e2\u06e6\u06df\u06e7\u06d9\u06e0\u06d8\u06e6\u06d8\u06eb\u06e1\u06e8\u06d8\u06d9\u06da\u06ec\u06e6\u06e8\u06d8";
                    break;
            }
        }
    }
}
