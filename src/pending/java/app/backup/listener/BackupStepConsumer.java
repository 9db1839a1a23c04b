package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupStepConsumer implements View.OnClickListener {
    /**
     * Activity passed as the first argument to handleClick; final, so one listener serves one
     * activity for its whole lifetime.
     */
    public final BackupActivity activity2;

    public BackupStepConsumer(BackupActivity backupActivity) {
        activity2 = backupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = "\u06e1\u06ec\u06d7\u06e4\u06d8\u06d9\u06e5\u06dc\u06d8\u06d9\u06e6\u06d8\u06e5\u06e0\u06e8\u06ec\u06e4\u06db\u06e5\u06eb\u06e7\u06e0\u06ec\u06db\u06e5\u06e8\u06dc\u06d8\u06e7\u06e6\u06e1\u06e7\u06e0\u06d9\u06e6\u06e2\u06e8\u06df\u06da\u06dc\u06d8\u06db\u06eb\u06d8\u06d8\u06d6\u06e5\u06d9\u06da\u06e0\u06e1\u06d8\u06db\u06d9\u06e8\u06d8\u06da\u06df\u06e1\u06d8";
        // dispatch loop driven by string hash codes
        while (true) {
            // The key's hash is XORed with four constants before matching, so changing any
            // constant or any key string changes which case runs; they must be edited together.
            switch (str.hashCode() ^ 0x151 ^ 0x130 ^ 0x3b5 ^ 0xf6c3e108) {
                case -409657189:
                    str = "\u06e6\u06d8\u06e8\u06d8\u06e7\u06df\u06d6\u06d8\u06ec\u06ec\u06e5\u06d9\u06e1\u06e8\u06dc\u06ec\u06eb\u06db\u06db\u06d9\u06e4\u06d9\u06e8\u06e8\u06ec\u06e0\u06e5\u06db\u06d7\u06dc\u06e4\u06e1\u06e8\u06dc\u06df\u06db\u06e0\u06df\u06eb\u06db\u06d9\u06d9\u06e7\u06ec\u06db\u06dc\u06e6\u06dc\u06d8\u06d8";
                    break;
                case 420073357:
                    // The clicked view is passed through untouched so the activity can tell which
                    // control fired.
                    BackupActivity.handleClick(activity2, view);
                    str = "\u06e6\u06d6\u06d6\u06d8\u06e0\u06e1\u06d7\u06e2\u06e7\u06d9\u06da\u06e6\u06e2\u06d7\u06e7\u06dc\u06e7\u06eb\u06e2\u06e1\u06db\u06e8\u06d7\u06e8\u06e8\u06e8\u06e6\u06e8\u06eb\u06e1\u06e8\u06e4\u06e5\u06d6\u06d8\u06e6\u06e8\u06ec\u06d8\u06e5\u06e8\u06e8\u06e8\u06d8";
                    break;
                case 1697468647:
                    return;
                case 1846244670:
                    str = "\u06e1\u06db\u06e6\u06db\u06db\u06d8\u06e2\u06db\u06e2\u06e0\u06da\u06eb\u06da\u06d8\u06d8\u06e7\u06e8\u06d8\u06d8\u06e0\u06e7\u06e8\u06e5\u06e0\u06d8\u06d8\u06e7\u06d9\u06db\u06e5\u06db\u06d9\u06e5\u06e5\u06dc\u06d8\u06eb\u06d6\u06e7\u06d8";
                    break;
            }
        }
    }
}
