/*
 * Forwards a click to ReadTimeRecordActivity.onOptionViewClick with the stored activity and the
 * clicked view. The handler walks a small state loop in which a hash-derived key picks a case.
 * That case either swaps in a new state string, makes the forwarding call and then swaps state, or
 * ends the method.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ApiImportClickListener implements View.OnClickListener {
    /**
     * Captured by the constructor; the listener keeps no other state.
     */
    public final ReadTimeRecordActivity activity;

    public ApiImportClickListener(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Control flow is driven by the hash of the current state string
        String state = "\u06dc\u06e7\u06d7\u06d7\u06e6\u06da\u06da\u06d9\u06d6\u06e0\u06e4\u06e1\u06d8\u06d8\u06db\u06e2\u06e1\u06d9\u06df\u06d6\u06d6\u06d9\u06d7\u06d8\u06e6\u06d8\u06e7\u06ec\u06e5\u06d8\u06eb\u06ec\u06e0\u06e7\u06e8\u06dc\u06d8\u06df\u06e0\u06e6\u06d9\u06e1\u06eb\u06df\u06db\u06e5\u06d8\u06ec\u06e0\u06e7\u06db\u06dc\u06e7\u06d8";
        while (true) {
            // The mask works out step by step: 0x277 ^ 0x25a = 0x2d, then ^ 0x213 = 0x23e, then ^
            // 0x69529ba6 = 0x69529998.
            switch (state.hashCode() ^ 0x277 ^ 0x25a ^ 0x213 ^ 0x69529ba6) {
                case -1389050572 -> {
                    return;
                }
                case -1284724172 -> {
                    ReadTimeRecordActivity.onOptionViewClick(this.activity, view);
                    state = "\u06e4\u06d7\u06d9\u06ec\u06e7\u06dc\u06d8\u06d9\u06da\u06e1\u06d8\u06dc\u06eb\u06d6\u06d9\u06d7\u06e7\u06eb\u06dc\u06d8\u06e6\u06dc\u06e1\u06ec\u06eb\u06e8\u06d8\u06e7\u06e2\u06e8\u06d8\u06dc\u06dc\u06e1\u06d8";
                }
                case -383706562 -> state = "\u06db\u06da\u06d7\u06e0\u06e4\u06e0\u06d8\u06e1\u06e0\u06e8\u06e6\u06eb\u06eb\u06e1\u06e1\u06d8\u06ec\u06e1\u06db\u06d7\u06eb\u06e8\u06d8\u06dc\u06e5\u06e8\u06ec\u06e6\u06e0\u06e6\u06e0\u06df\u06e5\u06db\u06d7\u06e5\u06d8\u06e5";
                case -335768195 -> state = "\u06df\u06e4\u06e7\u06dc\u06d8\u06d6\u06e7\u06e8\u06eb\u06e5\u06e7\u06da\u06e2\u06d7\u06e8\u06d8\u06e1\u06e7\u06e1\u06e6\u06eb\u06df\u06d6\u06d7\u06e5\u06d8\u06e5\u06ec\u06e2\u06e4\u06d9\u06d8";
                // A key matching no case leaves state as it was, so the next pass evaluates the
                // same switch again.
                default -> {
                }
            }
        }
    }
}
