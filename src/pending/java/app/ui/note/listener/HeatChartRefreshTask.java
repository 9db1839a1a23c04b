/*
 * Turns a View click into a call to NoteReviewSettingActivity's static onViewClicked, passing the
 * activity captured at construction and the view that was clicked. The instance keeps no state
 * besides that reference, so one listener can be set on several views and each click is forwarded
 * with its own view.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class HeatChartRefreshTask implements View.OnClickListener {
    /**
     * Target activity, fixed at construction; it is handed to the static handler as its first
     * argument rather than used as a receiver.
     */
    public final NoteReviewSettingActivity noteReviewSettingActivity;

    public HeatChartRefreshTask(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click to the activity once, then returns.
        String str = "\u06e4\u06e4\u06e1\u06da\u06e5\u06e5\u06da\u06e6\u06e6\u06d8\u06ec\u06e5\u06d7\u06e1\u06db\u06d8\u06d9\u06e6\u06e7\u06d8\u06e5\u06d7\u06d8\u06da\u06d8\u06ec\u06e4\u06e8\u06da\u06e2\u06e1\u06e2\u06e1\u06eb\u06e2\u06e4\u06e6\u06eb\u06ec\u06eb\u06da\u06dc\u06d8\u06d9\u06e1\u06d8\u06d8\u06d6\u06ec\u06df";
        while (true) {
            // Each pass hashes the state string and XORs it with fixed constants to choose a case;
            // cases that only reassign str move to another state, and the loop is left only
            // through the return case.
            switch (str.hashCode() ^ 0x1f6 ^ 0x1ab ^ 0x3df ^ 0x31786633) {
                case 21184854:
                    // The view argument is passed through unchanged, and str is replaced only
                    // after the call, so an exception from onViewClicked leaves onClick without
                    // reaching the return case.
                    NoteReviewSettingActivity.onViewClicked(this.noteReviewSettingActivity, view);
                    str = "\u06e1\u06d6\u06e7\u06e1\u06df\u06e5\u06e7\u06e2\u06e7\u06e2\u06e4\u06d6\u06d9\u06d6\u06d6\u06d8\u06ec\u06ec\u06eb\u06d9\u06eb\u06df\u06eb\u06e0\u06e7\u06db\u06d6\u06df\u06e1\u06e5\u06e8\u06d8\u06e5\u06e4\u06d8\u06d8\u06d6\u06d6\u06e7";
                    break;
                case 354625265:
                    str = "\u06e1\u06e7\u06d8\u06e0\u06e0\u06e4\u06e8\u06e6\u06e1\u06eb\u06dc\u06e5\u06db\u06d7\u06df\u06d9\u06db\u06e0\u06e2\u06e8\u06d6\u06d8\u06d6\u06e7\u06e0\u06e5\u06e6\u06d6\u06e0\u06db\u06e5\u06e8\u06e4\u06d9\u06da\u06e2";
                    break;
                case 556949269:
                    return;
                case 1676663540:
                    str = "\u06e7\u06e6\u06dc\u06df\u06dc\u06d6\u06d8\u06e0\u06e5\u06e7\u06d7\u06d9\u06db\u06e7\u06eb\u06dc\u06d8\u06d9\u06d8\u06e2\u06ec\u06e2\u06d9\u06d6\u06e1\u06d6\u06da\u06e5\u06e5\u06d8\u06da\u06d8\u06d8\u06e8\u06e0\u06e2\u06e6\u06e0";
                    break;
            }
        }
    }
}
