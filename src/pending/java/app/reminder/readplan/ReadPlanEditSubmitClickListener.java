/*
 * Connects a submit click to a ReadPlanEditActivity: onClick passes the stored activity and the
 * clicked view to the static ReadPlanEditActivity.handleSubmitClick. The only shared state is the
 * activity reference fixed in the constructor. Within onClick, a loop switches on a value derived
 * from the state string; one case calls the handler, and the others move to a new state or leave
 * the method.
 */
package app.reminder.readplan;

import android.view.View;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditSubmitClickListener implements View.OnClickListener {

    /**
     * Final reference set at construction; each submit click, however many times it happens, goes
     * to this one activity.
     */
    public final ReadPlanEditActivity activity;

    public ReadPlanEditSubmitClickListener(ReadPlanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06d6\u06eb\u06d9\u06df\u06e2\u06d6\u06e2\u06e7\u06e0\u06dc\u06e8\u06d8\u06d6\u06e4\u06ec\u06e5\u06e1\u06d8\u06db\u06e8\u06d9\u06da\u06db\u06e7\u06d6\u06db\u06e1\u06d8\u06dc\u06e8\u06e1\u06d8\u06ec\u06da\u06ec\u06d9\u06db\u06e2";
        while (true) {
            // Each pass recomputes the label from the current state string's hashCode and the XOR
            // constants, so reassigning state is the only way to reach a different case.
            switch (state.hashCode() ^ 0x106 ^ 0x3fd ^ 0x3e6 ^ 0xfba4d457) {
                case -2040803274:
                    state = "\u06da\u06db\u06d6\u06d8\u06d8\u06d9\u06dc\u06d8\u06da\u06d7\u06df\u06e8\u06db\u06e5\u06e5\u06d6\u06dc\u06df\u06dc\u06d8\u06e0\u06eb\u06e8\u06d8\u06eb\u06e5\u06d6\u06d8\u06e7\u06e2\u06e5\u06ec\u06e7\u06d9\u06df\u06d8\u06eb\u06e4\u06eb\u06db";
                    continue;
                case -1032298284:
                    return;
                case -494351309:
                    state = "\u06d8\u06da\u06dc\u06e8\u06ec\u06e6\u06e5\u06e6\u06d8\u06e8\u06df\u06d6\u06d8\u06e6\u06d7\u06d8\u06d9\u06dc\u06d9\u06dc\u06e6\u06d6\u06d8\u06e5\u06e4\u06e5\u06d8\u06d9\u06ec\u06e8\u06e8\u06da\u06e4\u06da\u06d8\u06e5\u06da\u06e0\u06eb\u06e7\u06d8\u06e0\u06ec\u06d6\u06e6\u06d8\u06d8\u06ec\u06e2\u06d8\u06df\u06d6\u06d8";
                    continue;
                case 437286663:
                    // The handler runs on the thread that delivers the click; the loop waits for
                    // it to return before it picks the next state.
                    ReadPlanEditActivity.handleSubmitClick(activity, view);
                    state = "\u06eb\u06e7\u06eb\u06eb\u06ec\u06db\u06d8\u06e8\u06d6\u06d9\u06d9\u06e8\u06d8\u06e6\u06ec\u06d9\u06e2\u06e2\u06da\u06d8\u06eb\u06d8\u06e4\u06e0\u06da\u06ec\u06d7\u06db\u06df\u06da\u06e0\u06e4\u06e1\u06d8\u06db\u06e7\u06df\u06e6\u06e5\u06e4\u06df\u06e7\u06e0\u06df\u06e6\u06d8\u06d8\u06e8\u06df\u06df\u06e1\u06db\u06e2\u06e8\u06e4\u06e8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
