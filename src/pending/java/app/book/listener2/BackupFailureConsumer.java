/*
 * Handles a view click for a BookAddContainerActivity by handing the activity and the clicked view
 * to BookAddContainerActivity.onBackupFailureClick. Each call to onClick starts from the same
 * state string, so separate clicks do not depend on each other. Three of the cases only replace
 * the state string, one makes the forwarded call, and one returns.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity;

/**
 * 控件点击事件
 */
public final class BackupFailureConsumer implements View.OnClickListener {

    /**
     * Held for the listener's lifetime and given to every forwarded click; it is not checked for
     * null here.
     */
    public final BookAddContainerActivity activity;

    public BackupFailureConsumer(BookAddContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e8\u06ec\u06e0\u06e4\u06df\u06e6\u06e4\u06eb\u06dc\u06d8\u06d7\u06eb\u06e8\u06d8\u06e7\u06e2\u06e2\u06e5\u06d6\u06e4\u06e0\u06e6\u06dc\u06ec\u06db\u06e5\u06e5\u06e2\u06dc\u06d8\u06df\u06d6\u06df\u06db\u06e0\u06e2\u06e4\u06d6\u06e8\u06e1\u06ec\u06e8\u06d9\u06e0\u06e1\u06e5\u06e5\u06e0\u06dc\u06d8\u06e6\u06e8\u06db\u06e6\u06e0\u06d8\u06d8";
        // state machine driven by the hash of the current state string
        while (true) {
            // XOR is associative, so the four constants act as the single mask 0x4545f39b on
            // s.hashCode().
            switch (s.hashCode() ^ 0x2d8 ^ 0x68 ^ 0x298 ^ 0x4545f3b3) {
                case -1856802711:
                    // The activity's click method runs before s changes, so an exception thrown
                    // there leaves onClick with no further state.
                    BookAddContainerActivity.onBackupFailureClick(activity, view);
                    s = "\u06e5\u06e8\u06dc\u06ec\u06e4\u06df\u06e4\u06da\u06eb\u06ec\u06d7\u06d7\u06df\u06d9\u06e2\u06df\u06df\u06d8\u06d8\u06db\u06e5\u06e7\u06d8\u06e7\u06da\u06e8\u06d8\u06e8\u06e0\u06e8\u06d8\u06d9\u06d7\u06e8\u06d8";
                    break;
                // This case and the case for -1176003519 only move to another state.
                case -1819607663:
                    s = "\u06e1\u06e8\u06d6\u06da\u06e8\u06e0\u06e7\u06e4\u06e6\u06d8\u06dc\u06ec\u06db\u06e7\u06e5\u06e8\u06dc\u06d7\u06e4\u06e8\u06e8\u06d6\u06e1\u06d9\u06d9\u06d9\u06df\u06e4\u06eb\u06df\u06e2\u06db\u06e0\u06e1\u06df\u06eb\u06e1\u06d7\u06e5\u06d8\u06e0\u06da\u06e8\u06d8\u06d6\u06e2\u06e5\u06d8\u06da\u06df\u06d9\u06e0\u06e6\u06e2\u06db\u06e5\u06eb";
                    break;
                // Reaching this case is the only way onClick returns normally.
                case -1727341940:
                    return;
                case -1176003519:
                    s = "\u06d8\u06e5\u06d6\u06d6\u06e2\u06e1\u06d8\u06ec\u06dc\u06d8\u06d8\u06e1\u06df\u06e8\u06db\u06e2\u06dc\u06d8\u06e4\u06dc\u06da\u06e5\u06df\u06da\u06e0\u06db\u06e0\u06dc\u06d9\u06ec\u06e8\u06ec\u06e1\u06d8\u06d8\u06d7\u06d6\u06d8\u06e7\u06e5\u06e1\u06d8";
                    break;
                // A selector matching no case keeps s the same for the next pass.
                default:
                    break;
            }
        }
    }
}
