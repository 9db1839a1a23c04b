/*
 * Sends clicks to RemoteBackupStrategyActivity's static handleRemoteBackupClick, a different
 * handler of the same activity than the one the strategy click listener calls. The method keeps a
 * string state, hashes it each pass and switches on that hash mixed with constants; two cases just
 * replace the string, one invokes the handler and then replaces the string, and one returns.
 */
package app.main.backup.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteBackupSyncClickListener implements View.OnClickListener {
    /**
     * Activity given at construction, held for as long as this listener is referenced.
     */
    public final RemoteBackupStrategyActivity activity2;

    public RemoteBackupSyncClickListener(RemoteBackupStrategyActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06db\u06e1\u06e7\u06d8\u06ec\u06d8\u06e5\u06d8\u06d9\u06e2\u06d8\u06d8\u06e0\u06d7\u06eb\u06ec\u06d9\u06dc\u06d8\u06ec\u06e4\u06df\u06dc\u06e4\u06e8\u06e2\u06e7\u06e7\u06e1\u06d6\u06d6\u06e8\u06df\u06e7\u06d9\u06d9\u06d7\u06dc\u06e5\u06d8\u06df\u06e4\u06e1\u06d8\u06dc\u06e6\u06d6\u06d8";
        while (true) {
            // A break here leaves only the switch; the enclosing loop continues with whatever s
            // now holds.
            switch ((((s.hashCode() ^ 92) ^ 830) ^ 104) ^ 0xc06b3eae) {
                case -1366075189:
                    // Only exit from the method.
                    return;
                case 87602078:
                    s = "\u06d9\u06e6\u06db\u06e4\u06e8\u06eb\u06e7\u06e7\u06e5\u06db\u06e7\u06d8\u06d6\u06d7\u06e1\u06e1\u06e4\u06e0\u06e2\u06d6\u06d8\u06ec\u06eb\u06d6\u06e6\u06da\u06dc\u06e4\u06e6\u06e5\u06e6\u06ec\u06e7\u06e4\u06e5\u06d8\u06e5\u06da\u06e0\u06d9\u06d8\u06eb\u06da\u06e1\u06d8\u06d8\u06e5\u06d7\u06eb";
                    break;
                case 274488448:
                    // Passes this listener's activity and the clicked view unchanged.
                    RemoteBackupStrategyActivity.handleRemoteBackupClick(this.activity2, view);
                    s = "\u06e0\u06e0\u06ec\u06d6\u06d7\u06dc\u06e2\u06e6\u06e8\u06d8\u06e8\u06da\u06e2\u06db\u06d9\u06d9\u06e8\u06d6\u06e8\u06d8\u06e0\u06df\u06ec\u06e2\u06e1\u06d7\u06d6\u06e4\u06d8\u06e6\u06d6\u06e8\u06db\u06d6\u06e5\u06e1\u06e5\u06d8";
                    break;
                case 1574114228:
                    s = "\u06d8\u06e4\u06d8\u06e2\u06e4\u06e5\u06d8\u06da\u06db\u06e1\u06d8\u06e6\u06d6\u06e5\u06d8\u06d6\u06e6\u06d6\u06da\u06e4\u06df\u06df\u06e4\u06e1\u06e5\u06e0\u06d8\u06d8\u06d9\u06e2\u06d8\u06e8\u06e7\u06e7\u06e5\u06e2\u06da\u06d7\u06e1\u06e6";
                    break;
            }
        }
    }
}
