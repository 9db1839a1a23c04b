/*
 * Routes a click on a view to RemoteBackupStrategyActivity's static handleRemoteClick, supplying
 * the activity given to the constructor and the clicked view. The handler is reached through a
 * loop: a string state is hashed, mixed with constants and switched on; two cases only replace the
 * string, one makes the handler call, and one returns. No state besides the stored activity is
 * kept between clicks.
 */
package app.main.backup.ui.activity.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteBackupStrategyClickListener implements View.OnClickListener {
    /**
     * Set once and never reassigned; each click reuses it.
     */
    public final RemoteBackupStrategyActivity activity2;

    public RemoteBackupStrategyClickListener(RemoteBackupStrategyActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06eb\u06e5\u06e8\u06d8\u06e4\u06ec\u06e4\u06e1\u06db\u06e6\u06e4\u06df\u06e2\u06e4\u06d6\u06e1\u06d8\u06e6\u06dc\u06dc\u06d8\u06d7\u06e2\u06d7\u06e7\u06d9\u06e7\u06e8\u06df\u06e1\u06d8\u06e0\u06ec\u06ec\u06d6\u06da\u06eb\u06e1\u06d8\u06e7\u06db\u06dc\u06d8\u06d8\u06e8\u06df";
        while (true) {
            // The XOR constants are fixed for this method, so the same string always leads to the
            // same case.
            switch ((((s.hashCode() ^ 549) ^ 796) ^ 316) ^ 0x6a8c6368) {
                case 555278799:
                    s = "\u06e8\u06e8\u06ec\u06da\u06dc\u06d8\u06df\u06d8\u06da\u06db\u06eb\u06e1\u06dc\u06d6\u06e0\u06e7\u06e8\u06dc\u06d8\u06e0\u06e7\u06d7\u06e2\u06e1\u06e8\u06d8\u06e5\u06e7\u06e2\u06d6\u06d7\u06df\u06dc\u06e1\u06e2\u06da\u06e8\u06e1\u06d6\u06e1\u06e2\u06e5\u06e5\u06e1";
                    break;
                case 1306718713:
                    // Loop exit; the method can end only here.
                    return;
                case 1326572057:
                    s = "\u06e0\u06e5\u06e2\u06d9\u06dc\u06e1\u06da\u06ec\u06db\u06e5\u06e8\u06e0\u06e4\u06e6\u06eb\u06e8\u06e0\u06d7\u06dc\u06da\u06db\u06ec\u06e2\u06e5\u06d8\u06df\u06d9\u06d6\u06e4\u06e6\u06dc\u06d8\u06db\u06d7\u06db\u06d6\u06e2\u06e0\u06da\u06df\u06e5\u06d8\u06e2\u06db\u06e6\u06d8\u06da\u06e0\u06e6\u06d7\u06e7\u06dc\u06d8";
                    break;
                case 1409715768:
                    // After the call the state moves on rather than returning at once.
                    RemoteBackupStrategyActivity.handleRemoteClick(this.activity2, view);
                    s = "\u06e2\u06e5\u06e7\u06d8\u06e7\u06d9\u06da\u06e5\u06d7\u06e5\u06e8\u06eb\u06d6\u06e6\u06e0\u06da\u06e1\u06e5\u06ec\u06e1\u06d7\u06d8\u06e4\u06eb\u06dc\u06d7\u06df\u06e4\u06e7\u06e8\u06d6\u06d8\u06d6\u06d9\u06ec\u06e6\u06db\u06e8\u06d8\u06d9\u06d9\u06d7\u06d9\u06db\u06d8\u06d8\u06dc\u06e1\u06e6\u06d9\u06e6\u06d7\u06e7\u06e8\u06eb\u06ec\u06da";
                    break;
            }
        }
    }
}
