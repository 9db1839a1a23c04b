/*
 * Routes a click on a view to BackupActivity.handleBackupClick, passing the stored activity and
 * the clicked view, and it runs no task itself. onClick loops over a state string whose XOR-mixed
 * hash picks the next case, and one case makes the handler call.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

/**
 * <p>
 * BackupActivity 点击监听器
 */
public final class BackupRunnable implements View.OnClickListener {
    /**
     * The activity given to the constructor; it is final and is handed to the static handler on
     * each click.
     */
    public final BackupActivity activity2;

    public BackupRunnable(BackupActivity backupActivity) {
        activity2 = backupActivity;
    }

    @Override
    public final void onClick(View v) {
        // Each pass computes hashCode of this string, XORs it with the four constants and switches
        // on the result.
        String state = "\u06e0\u06e5\u06da\u06e4\u06e5\u06d6\u06d8\u06e6\u06e4\u06d7\u06e4\u06e4\u06e5\u06d8\u06db\u06e1\u06e5\u06e7\u06da\u06e0\u06d7\u06da\u06eb\u06e1\u06e2\u06e1\u06d8\u06e6\u06df\u06d7\u06da\u06e6\u06d6\u06d8\u06df\u06e6\u06dc\u06db\u06d9\u06e5\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x259 ^ 0x330 ^ 0x1dd ^ 0xf989c692) {
                case -1454087924:
                    // Returning here is the single exit from the otherwise endless loop.
                    return;
                case -1444273248:
                    // The static method receives both the activity and the view, so the listener
                    // itself holds no other state.
                    BackupActivity.handleBackupClick(this.activity2, v);
                    state = "\u06d9\u06ec\u06e7\u06e0\u06d6\u06e7\u06da\u06e4\u06d7\u06da\u06db\u06d9\u06ec\u06e5\u06e4\u06d8\u06e7\u06d6\u06e5\u06d6\u06e1\u06d8\u06d8\u06e0\u06e0\u06e5\u06d9\u06da\u06d6\u06e1\u06db\u06d7\u06ec\u06dc\u06e6\u06dc\u06e1\u06eb\u06d7\u06ec\u06da\u06e4\u06da";
                    break;
                case 280392318:
                    state = "\u06d9\u06eb\u06da\u06e1\u06e1\u06d7\u06eb\u06e8\u06dc\u06d8\u06e4\u06d6\u06e8\u06e8\u06eb\u06db\u06d9\u06da\u06d9\u06d7\u06d9\u06dc\u06e0\u06d7\u06e8\u06e5\u06e4\u06dc\u06db\u06ec\u06e5\u06e0\u06e5\u06d9\u06df\u06d7";
                    break;
                case 1021626454:
                    state = "\u06e0\u06e5\u06d6\u06d8\u06d9\u06e5\u06da\u06d7\u06d9\u06e6\u06d8\u06dc\u06d8\u06e5\u06d8\u06d6\u06e0\u06d6\u06d8\u06ec\u06e2\u06d9\u06d8\u06d9\u06d8\u06d8\u06df\u06e7\u06e4\u06e2\u06df\u06e0\u06dc\u06e8\u06da\u06ec\u06d8\u06ec\u06e4\u06d9\u06e2";
                    break;
            }
        }
    }
}
