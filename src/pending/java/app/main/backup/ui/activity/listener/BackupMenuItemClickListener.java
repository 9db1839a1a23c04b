/*
 * Answers toolbar menu item clicks by delegating to a static handler on BackupActivity, with the
 * activity captured in the constructor and the clicked item. The callback loops on a string state
 * whose hash picks a case; two cases just replace the string, and the third returns the handler's
 * result.
 */
package app.main.backup.ui.activity.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Fixed owning activity, passed as the first argument to the handler.
     */
    public final BackupActivity activity2;

    public BackupMenuItemClickListener(BackupActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String s = "\u06da\u06d9\u06d7\u06ec\u06e2\u06d6\u06d8\u06d6\u06d6\u06df\u06e2\u06d8\u06e2\u06d9\u06d7\u06e4\u06d6\u06d8\u06e8\u06d7\u06d9\u06e4\u06d6\u06e7\u06d8\u06dc\u06d6\u06da\u06d9\u06e1\u06d8\u06eb\u06d7\u06dc\u06d8\u06dc\u06d9\u06e1\u06d8";
        while (true) {
            // Unlike the void listeners, this method has no separate return case: the handler call
            // and the exit are the same step.
            switch ((((s.hashCode() ^ 105) ^ 495) ^ 728) ^ 0x1d2f4c1d) {
                case 59785320:
                    s = "\u06e4\u06e1\u06e7\u06e6\u06db\u06e7\u06dc\u06df\u06e7\u06e2\u06e1\u06d8\u06d8\u06d9\u06e4\u06e8\u06e6\u06d7\u06d8\u06e7\u06d6\u06d9\u06e0\u06e0\u06d7\u06d6\u06e7\u06d6\u06e6\u06dc\u06d9\u06e8\u06dc\u06d8\u06d9\u06d7\u06d7";
                    break;
                case 819034470:
                    // The boolean from the handler goes straight back to the toolbar, which reads
                    // it as whether the click was consumed.
                    return BackupActivity.handleMenuItem(this.activity2, menuItem);
                case 1848202573:
                    s = "\u06db\u06e6\u06df\u06ec\u06d9\u06e5\u06d8\u06eb\u06da\u06e2\u06d6\u06e1\u06da\u06ec\u06e1\u06d8\u06d8\u06e7\u06e8\u06e8\u06d8\u06da\u06e1\u06e1\u06d8\u06db\u06ec\u06eb\u06df\u06d8\u06d9\u06dc\u06e4\u06e5\u06d8\u06eb\u06eb\u06dc\u06d8\u06eb\u06da\u06e2\u06d6\u06d8\u06e7\u06d7\u06dc\u06d6\u06e0\u06e0\u06d8\u06d8\u06e0\u06d7\u06df\u06d7\u06e4\u06e8\u06d8\u06eb\u06df";
                    break;
            }
        }
    }
}
