package app.backup.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BatchScanItemChildClickListener implements DialogInterface.OnShowListener {
    /**
     * Activity given as the first argument to handleShow; final, so a listener never switches to a
     * different activity.
     */
    public final BackupActivity activity;

    public BatchScanItemChildClickListener(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        String str = "\u06e7\u06eb\u06d6\u06d9\u06e4\u06dc\u06d8\u06dc\u06e2\u06e7\u06e4\u06e4\u06e6\u06dc\u06d9\u06e5\u06ec\u06d6\u06d8\u06e2\u06e8\u06e7\u06d8\u06d8\u06df\u06ec\u06d8\u06d8\u06e5\u06d8\u06ec\u06da\u06d7\u06dc\u06eb\u06df\u06e1\u06e6\u06db\u06dc\u06e0\u06e4\u06e8";
        // dispatch loop driven by string hash codes
        while (true) {
            // Each case matches one result of this hash-and-XOR expression, so altering the
            // constants or the key strings reroutes the loop.
            switch (str.hashCode() ^ 0x94 ^ 0x14f ^ 0x89 ^ 0xce4e821e) {
                case -1846636554:
                    str = "\u06dc\u06ec\u06d6\u06e1\u06dc\u06e0\u06e6\u06eb\u06d7\u06db\u06e4\u06d6\u06d8\u06dc\u06db\u06e4\u06ec\u06ec\u06d8\u06d8\u06d9\u06e0\u06da\u06e7\u06d8\u06d6\u06e5\u06d9\u06df\u06dc\u06ec\u06dc\u06d8\u06e5\u06db\u06d6\u06d6\u06e0\u06d9\u06da\u06eb\u06e7\u06e0\u06dc\u06e8";
                    break;
                case 382977060:
                    return;
                case 1012518616:
                    // The dialog interface is passed on so the handler can act on the dialog that
                    // was just shown.
                    BackupActivity.handleShow(activity, dialogInterface);
                    str = "\u06e1\u06e8\u06d8\u06d8\u06e1\u06e4\u06e6\u06df\u06d7\u06e8\u06d9\u06da\u06e5\u06d8\u06da\u06d6\u06e7\u06ec\u06ec\u06eb\u06ec\u06e0\u06e5\u06e2\u06d6\u06e8\u06eb\u06e1\u06e6\u06ec\u06e5\u06e5\u06d8\u06e5\u06d6\u06d6\u06d8\u06e5\u06d7\u06e6\u06d8";
                    break;
                case 1335606959:
                    str = "\u06dc\u06df\u06da\u06db\u06dc\u06e4\u06d6\u06e5\u06d8\u06d8\u06d6\u06e4\u06e4\u06d7\u06ec\u06e5\u06da\u06e5\u06d7\u06e4\u06d9\u06d6\u06e8\u06d6\u06d8\u06da\u06e8\u06e6\u06d8\u06e0\u06e2\u06d6\u06e5\u06e2\u06e5\u06d9\u06d7\u06e8\u06d8\u06d7\u06e5\u06dc\u06d8\u06e8\u06eb\u06e5\u06da\u06e4\u06ec\u06db\u06ec\u06e5\u06d8\u06eb\u06d6\u06d8\u06e2\u06e6\u06e5\u06d8";
                    break;
            }
        }
    }
}
