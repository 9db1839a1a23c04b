/*
 * Forwards clicks to a BatchScanActivity. onClick walks a loop of string states, and the state
 * that selects the handler case passes the stored activity and the clicked view to
 * BatchScanActivity.handleBatchScanClick. The loop then moves on to another state. The listener
 * keeps nothing but the activity it was built with.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

public final class BatchScanClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and read on each click. Because it is public and final, it
     * cannot be swapped after construction.
     */
    public final BatchScanActivity activity;

    public BatchScanClickListener(BatchScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // state machine keyed on the hash of the current state string; ends on the return state
        String xrun = "\u06e0\u06db\u06e1\u06e1\u06da\u06d8\u06ec\u06e8\u06d8\u06df\u06da\u06d9\u06da\u06d6\u06d8\u06e4\u06e7\u06d8\u06d8\u06e0\u06d9\u06e8\u06dc\u06e1\u06e5\u06d8\u06eb\u06e0\u06e0\u06d7\u06e7\u06e5\u06d8\u06e8\u06df\u06e5\u06d8\u06d6\u06db\u06e8\u06d8\u06e6\u06d6\u06d8\u06e0\u06e6\u06e7\u06e6\u06db\u06d7\u06e8\u06e6\u06e0\u06e0\u06e1\u06d8\u06e4\u06e4";
        while (true) {
            // The constants fold to one mask: 0x203 ^ 0x20f = 0x00c, then ^ 0x1a6 = 0x1aa, then ^
            // 0x1120d0ab = 0x1120d101. So a state reaches case 774824292 only when its hashCode is
            // 774824292 ^ 0x1120d101.
            switch (xrun.hashCode() ^ 0x203 ^ 0x20f ^ 0x1a6 ^ 0x1120d0ab) {
                case -2073276001:
                    return;
                case -1788076997:
                    xrun = "\u06e0\u06ec\u06e6\u06d6\u06e6\u06d9\u06e8\u06df\u06e1\u06e4\u06ec\u06e8\u06ec\u06e2\u06e7\u06eb\u06e8\u06e4\u06d9\u06d6\u06db\u06e1\u06e2\u06df\u06e7\u06e1\u06d8\u06e7\u06e7\u06e8";
                    continue;
                case -587697227:
                    xrun = "\u06ec\u06e7\u06e8\u06d8\u06da\u06e1\u06e5\u06d8\u06d7\u06e1\u06e7\u06d8\u06e7\u06d9\u06dc\u06d8\u06dc\u06d7\u06e1\u06e8\u06db\u06df\u06e1\u06e2\u06e8\u06dc\u06d9\u06e2\u06e0\u06db\u06ec\u06e6\u06d8\u06e8\u06d6\u06d7\u06e8\u06da\u06e8\u06d8";
                    continue;
                case 774824292:
                    BatchScanActivity.handleBatchScanClick(this.activity, view);
                    xrun = "\u06db\u06db\u06e7\u06ec\u06e6\u06e8\u06e2\u06d7\u06d8\u06e8\u06df\u06e8\u06e2\u06d6\u06e5\u06d9\u06e7\u06db\u06e4\u06df\u06e8\u06d8\u06dc\u06d8\u06da\u06e4\u06df\u06d6\u06d9\u06db\u06e2\u06d7\u06ec\u06dc\u06d8\u06d7\u06e2\u06e1";
                    continue;
                // Any other result leaves xrun unchanged and runs the loop again, so each state
                // the loop can reach must land on a listed case.
                default:
                    continue;
            }
        }
    }
}
