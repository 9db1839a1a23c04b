/*
 * Delegates a view click to ReadTimeRecordActivity.onItemViewClick with the captured activity and
 * the clicked view. onClick loops over a switch keyed by the state string's hash. One case makes
 * the call and moves the state on, two cases only move the state on, and one case returns.
 */
package app.time.click;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ParamChecker implements View.OnClickListener {
    public final ReadTimeRecordActivity activity;

    public ParamChecker(ReadTimeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Control flow is driven by the hash of the current state string
        String state = "\u06d8\u06e2\u06ec\u06ec\u06d9\u06d8\u06dc\u06df\u06dc\u06d8\u06db\u06ec\u06df\u06d8\u06ec\u06e8\u06d8\u06e8\u06d6\u06db\u06df\u06d8\u06e6\u06d8\u06e6\u06e2\u06e6\u06d8\u06d9\u06d6\u06da\u06e8\u06d8\u06eb\u06eb\u06e8\u06e7\u06d8\u06e1\u06e6\u06d8";
        while (true) {
            // The two 0x247 terms cancel, leaving 0x293 ^ 0x687183c = 0x6871aaf as the effective
            // mask on the hash.
            switch (state.hashCode() ^ 0x293 ^ 0x247 ^ 0x247 ^ 0x687183c) {
                case -1836439705 -> {
                    ReadTimeRecordActivity.onItemViewClick(this.activity, v);
                    state = "\u06d8\u06da\u06e0\u06ec\u06d8\u06e6\u06e4\u06e7\u06d6\u06e5\u06dc\u06e4\u06ec\u06e0\u06dc\u06d8\u06e5\u06e5\u06dc\u06e1\u06e8\u06e5\u06ec\u06e0\u06e5\u06db\u06eb\u06e1\u06d8\u06d7\u06dc\u06da";
                }
                case -1229599478 -> {
                    return;
                }
                case -629404476 -> state = "\u06e8\u06e1\u06d8\u06dc\u06db\u06df\u06e2\u06e1\u06e2\u06e7\u06df\u06e4\u06e7\u06da\u06d8\u06d8\u06da\u06e5\u06e1\u06e1\u06ec\u06e2\u06e6\u06e2\u06d6\u06d8\u06d7\u06e4\u06e8\u06d8\u06d7\u06da\u06eb\u06ec\u06db\u06df\u06d9\u06e5\u06e8\u06e2\u06d8\u06e8\u06db\u06db\u06eb\u06d7\u06e8\u06eb\u06d6\u06d8";
                case 1536847559 -> state = "\u06d7\u06e8\u06db\u06da\u06e2\u06d9\u06ec\u06db\u06e4\u06e5\u06d8\u06e2\u06ec\u06e1\u06da\u06d7\u06dc\u06da\u06e0\u06d9\u06eb\u06e1\u06d8\u06ec\u06dc\u06d8\u06e2\u06d9\u06d6\u06d8\u06df\u06dc\u06dc\u06dc\u06e0\u06e4\u06d9\u06d6\u06e8\u06e1\u06dc\u06e1\u06e0\u06da\u06db\u06dc\u06d6\u06e4\u06d7\u06db\u06e8\u06e0\u06e4\u06e2";
                // Unmatched keys fall here and change nothing, so the same state is switched on
                // again on the next pass.
                default -> {
                }
            }
        }
    }
}
