/*
 * Turns a view click into a call to BatchScanActivity.handleClick, passing the activity captured
 * at construction and the clicked view. The switch key comes from the hash of a local string, and
 * each case either swaps that string, makes the call or returns.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

public final class BatchScanClickListener implements View.OnClickListener {
    public final BatchScanActivity activity;

    public BatchScanClickListener(BatchScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the string's hash; forwards the click once, then returns
        String state;
        state = "\u06df\u06e2\u06e7\u06da\u06ec\u06e0\u06eb\u06e0\u06df\u06e4\u06e7\u06e2\u06eb\u06d7\u06e6\u06db\u06e8\u06e6\u06da\u06eb\u06e7\u06e0\u06e1\u06e2\u06e1\u06dc\u06e6\u06e4\u06e4\u06db\u06e4\u06d7\u06eb\u06eb\u06ec\u06e6\u06dc\u06e5\u06d8\u06e1\u06e7\u06d6\u06d8\u06d6\u06e1\u06eb\u06e0\u06e0\u06dc";
        while (true) {
            // The Java spec fixes String.hashCode, so the keys are the same on every run. The
            // small XORs fold as 153 ^ 346 = 451 and 451 ^ 746 = 809, so the key is hashCode ^ 809
            // ^ 0x5633b8d9.
            switch ((state.hashCode() ^ 153) ^ 346 ^ 746 ^ 0x5633b8d9) {
                case -1701797210:
                    // This is the only way out of the while loop.
                    return;
                case -1189866819:
                    state = "\u06e2\u06e0\u06dc\u06e7\u06e5\u06eb\u06e4\u06e1\u06e6\u06d8\u06e2\u06e8\u06e7\u06d8\u06df\u06e1\u06e7\u06e4\u06d7\u06e5\u06d8\u06e7\u06dc\u06df\u06e5\u06e5\u06d8\u06e1\u06e6\u06d8\u06d8\u06ec\u06d9\u06da";
                    continue;
                case 622297747:
                    BatchScanActivity.handleClick(this.activity, view);
                    state = "\u06ec\u06d6\u06e1\u06e5\u06e4\u06eb\u06eb\u06e6\u06d7\u06eb\u06da\u06d6\u06e6\u06d7\u06d9\u06d6\u06ec\u06e0\u06e1\u06e1\u06d8\u06df\u06d7\u06dc\u06d8\u06d7\u06e2\u06e1\u06d8\u06e7\u06d7\u06e7\u06e0\u06d6\u06e5\u06da\u06d7\u06d7";
                    continue;
                case 1709947892:
                    state = "\u06e7\u06d8\u06d8\u06d8\u06e8\u06d6\u06d9\u06dc\u06db\u06e5\u06e6\u06eb\u06e0\u06e1\u06e2\u06e8\u06d8\u06d9\u06d7\u06d8\u06e0\u06db\u06d6\u06d8\u06dc\u06e6\u06e5\u06d8\u06d9\u06db\u06dc\u06db\u06d9\u06db\u06db\u06e1\u06da\u06e6\u06eb\u06e5";
                    continue;
                // An unmatched key leaves state unchanged and the loop tests it again, so each
                // string assigned above must hash to one of the case keys.
                default:
            }
        }
    }
}
