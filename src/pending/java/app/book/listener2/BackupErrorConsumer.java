/*
 * Handles a view click for an EditOrAddBookActivity by passing the activity and the clicked view
 * to EditOrAddBookActivity.onBackupErrorClick. The handler keeps no state between clicks. Each
 * click starts again from the same initial string and walks states until the return case. The
 * while loop ends only through that return or through an exception from the forwarded call.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

/**
 * 控件点击事件
 */
public final class BackupErrorConsumer implements View.OnClickListener {

    /**
     * Set once in the constructor and shared by every click on any view this listener is attached
     * to.
     */
    public final EditOrAddBookActivity activity;

    public BackupErrorConsumer(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06d9\u06db\u06e5\u06d8\u06e5\u06ec\u06df\u06da\u06e1\u06d7\u06db\u06e5\u06e8\u06e7\u06d6\u06dc\u06eb\u06da\u06dc\u06d6\u06e8\u06e7\u06df\u06d6\u06d8\u06d6\u06df\u06e8\u06d8\u06e8\u06e8\u06e8\u06d8\u06e1\u06e2\u06d7\u06eb\u06e1\u06d9\u06e6\u06d9\u06d6\u06d8\u06d9\u06e8\u06db\u06e1\u06ec\u06e2\u06e5\u06da";
        // state machine driven by the hash of the current state string
        while (true) {
            // The constants fold to one mask, 0xf926947a, so the selector is s.hashCode() ^
            // 0xf926947a, and each case label is a hash value after that flip.
            switch (s.hashCode() ^ 0x3b3 ^ 0xf5 ^ 0x178 ^ 0xf9269644) {
                // This case and the next only swap in a new state string and cause no side effect.
                case -1607681230:
                    s = "\u06d9\u06d8\u06d8\u06d8\u06db\u06d8\u06e8\u06e8\u06d7\u06eb\u06d8\u06df\u06d9\u06df\u06e7\u06e5\u06e7\u06dc\u06e8\u06eb\u06e0\u06e7\u06e1\u06e1\u06d9\u06eb\u06e5\u06d8\u06e6\u06ec\u06e1\u06e6\u06d8\u06d6\u06e0\u06e5\u06e7\u06dc\u06ec\u06d6\u06d8\u06d8\u06d6\u06e6\u06df\u06e8\u06e5\u06da\u06d9\u06d6\u06d8\u06e4\u06e0\u06e7\u06d7\u06d9\u06dc\u06d8";
                    break;
                case -1555487950:
                    s = "\u06eb\u06df\u06ec\u06dc\u06db\u06e4\u06eb\u06e6\u06e7\u06d8\u06e2\u06d6\u06e8\u06e2\u06ec\u06ec\u06e6\u06d8\u06dc\u06d8\u06e2\u06d8\u06d8\u06e1\u06df\u06e5\u06d6\u06e0\u06e2\u06e7\u06d7\u06d8\u06d8\u06e2\u06d7\u06e1\u06d8\u06e5\u06e8\u06e4\u06d9\u06df\u06e5\u06d8\u06d9\u06eb\u06e1\u06d8\u06e0\u06d6\u06da\u06da\u06da\u06df\u06e8\u06eb\u06d8\u06d8\u06d8\u06d7\u06da";
                    break;
                // The only normal exit from onClick.
                case -444548199:
                    return;
                case 457601006:
                    // The clicked view is passed through as received, and the click method
                    // finishes before the next state string is set.
                    EditOrAddBookActivity.onBackupErrorClick(activity, view);
                    s = "\u06e4\u06e2\u06e6\u06d9\u06d8\u06e1\u06d8\u06d6\u06e8\u06e6\u06d8\u06d7\u06e4\u06ec\u06e1\u06e7\u06d9\u06d8\u06eb\u06d7\u06e6\u06d6\u06db\u06e5\u06db\u06d9\u06df\u06eb\u06e0\u06eb\u06e1\u06e0\u06d6\u06db\u06e0\u06e2\u06d8\u06d8";
                    break;
                // An unmatched selector leaves s unchanged before the loop tests it again.
                default:
                    break;
            }
        }
    }
}
