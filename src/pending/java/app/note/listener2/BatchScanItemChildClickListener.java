/*
 * Turns a plain view click into a call to the static NoteReviewSettingActivity.onViewClicked,
 * passing the activity stored at construction and the clicked view. onClick rebuilds a switch key
 * from the state string's hash on each pass. One case makes the call, some replace the string, and
 * one returns.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

/**
 * As a View.OnClickListener, one instance can be attached to several views; the handler receives
 * whichever view was tapped.
 */
public final class BatchScanItemChildClickListener implements View.OnClickListener {

    /**
     * Final and set only by the constructor, so every click reports to the same activity.
     */
    public final NoteReviewSettingActivity activity2;

    public BatchScanItemChildClickListener(NoteReviewSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Steps are selected by the hash of the current state string
        String s = "\u06e8\u06d8\u06e7\u06d6\u06e8\u06d8\u06d8\u06e8\u06d7\u06e1\u06d8\u06ec\u06df\u06e6\u06d8\u06d6\u06e0\u06e7\u06da\u06dc\u06ec\u06eb\u06eb\u06e0\u06e5\u06d8\u06dc\u06d8\u06e8\u06d6\u06e0\u06db\u06e5\u06e7\u06d8\u06d7\u06df\u06d8\u06ec\u06d6\u06d6\u06d8\u06e8\u06d8\u06e5\u06d8\u06e1\u06e6\u06da\u06e5\u06e6\u06d6\u06d8\u06e1\u06e0\u06e8\u06d8";
        while (true) {
            // The XOR constants differ from those in the other listeners, so case values here are
            // matched only against this method's own strings.
            switch ((((s.hashCode() ^ 0x1dc) ^ 0x16b) ^ 0xdb) ^ 0xc056bfc2) {
                case -1674493495:
                    s = "\u06dc\u06da\u06e6\u06db\u06d9\u06d8\u06d8\u06d8\u06e1\u06e2\u06d9\u06ec\u06dc\u06e6\u06e5\u06d8\u06e2\u06dc\u06eb\u06dc\u06e4\u06da\u06d6\u06e6\u06d6\u06d8\u06e0\u06d6\u06e5\u06d8\u06d8\u06e6\u06dc\u06d8";
                    break;
                case -558003186:
                    // The only exit; onClick is void, so nothing is reported back to the view.
                    return;
                case 594693191:
                    s = "\u06d6\u06db\u06e8\u06e2\u06da\u06ec\u06e1\u06e2\u06ec\u06d6\u06d6\u06e1\u06e1\u06e5\u06db\u06eb\u06e4\u06d8\u06d8\u06e8\u06df\u06e7\u06e7\u06dc\u06dc\u06d8\u06e8\u06d8\u06da\u06d7\u06e0\u06d6\u06da\u06e8\u06d8\u06d6\u06da\u06e4";
                    break;
                case 617082783:
                    // Passes the clicked view exactly as received, then moves to a new state
                    // instead of returning at once.
                    NoteReviewSettingActivity.onViewClicked(this.activity2, view);
                    s = "\u06d8\u06e8\u06d7\u06df\u06db\u06e7\u06d8\u06d9\u06e8\u06d8\u06e2\u06dc\u06d8\u06d8\u06d6\u06e8\u06e0\u06eb\u06e8\u06e8\u06d8\u06d8\u06d7\u06e8\u06d8\u06e2\u06d6\u06e1\u06d8\u06e2\u06d6\u06da\u06e0";
                    break;
            }
        }
    }
}
