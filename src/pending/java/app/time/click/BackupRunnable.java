/*
 * Handles a view click by handing the captured activity and the clicked view to
 * ReadTimeRecordActivity.onRecordViewClick. A while loop keyed on the state string's hash moves
 * between cases. onRecordViewClick is called from one case only, and the method returns normally
 * only from the case holding the return.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class BackupRunnable implements View.OnClickListener {
    public final ReadTimeRecordActivity activity;

    public BackupRunnable(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Control flow is driven by the hash of the current state string
        String state = "\u06e2\u06ec\u06e8\u06d8\u06d6\u06d6\u06da\u06ec\u06e2\u06e1\u06d8\u06e2\u06d8\u06e7\u06d8\u06e2\u06eb\u06e6\u06d8\u06da\u06dc\u06d8\u06d8\u06e5\u06d8\u06d6\u06d8\u06d8\u06d9\u06e0\u06d9\u06e7\u06df\u06d9\u06d6\u06dc\u06e1\u06dc\u06dc\u06d8\u06e4\u06db\u06e0\u06e8\u06e2\u06e7\u06d7\u06ec\u06e0\u06e4\u06e7\u06d8\u06d8\u06e7\u06d9\u06d6";
        while (true) {
            // The combined mask is 0x256 ^ 0x24c = 0x1a, then ^ 0x20e = 0x214, then ^ 0xdab118fd =
            // 0xdab11ae9. The case labels are compared against hash ^ 0xdab11ae9.
            switch (state.hashCode() ^ 0x256 ^ 0x24c ^ 0x20e ^ 0xdab118fd) {
                case -1629078858 -> {
                    // The view argument is passed through unchanged, so the callee sees whichever
                    // view fired this listener.
                    ReadTimeRecordActivity.onRecordViewClick(this.activity, v);
                    state = "\u06e2\u06e8\u06d6\u06d8\u06e2\u06ec\u06d8\u06e8\u06d9\u06e6\u06d8\u06dc\u06d7\u06d8\u06d8\u06eb\u06d9\u06e4\u06dc\u06e8\u06db\u06e1\u06e5\u06d8\u06e1\u06e4\u06eb\u06d9\u06da\u06e4\u06df\u06e1\u06d8\u06e7\u06df\u06d7\u06e7\u06ec\u06e5";
                }
                case -1014603032 -> state = "\u06e1\u06d6\u06e8\u06d8\u06dc\u06e4\u06e7\u06eb\u06d7\u06d6\u06d9\u06eb\u06e6\u06d8\u06d9\u06df\u06d8\u06d8\u06dc\u06e6\u06ec\u06e2\u06e8\u06e6\u06d8\u06dc\u06d7\u06d9\u06da\u06db\u06d9\u06d9";
                case -265952975 -> state = "\u06ec\u06ec\u06ec\u06db\u06da\u06e6\u06d8\u06d9\u06da\u06e8\u06db\u06d7\u06e8\u06d8\u06e5\u06ec\u06db\u06e6\u06e5\u06db\u06e4\u06d7\u06e0\u06d9\u06dc\u06d9\u06eb\u06eb\u06e7\u06e0\u06e1\u06d8\u06d8";
                case 1849908140 -> {
                    return;
                }
                default -> {
                }
            }
        }
    }
}
