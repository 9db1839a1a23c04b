/*
 * Routes clicks on an option view to a ReadPlanEditActivity: onClick passes the stored activity
 * and the clicked view to the static ReadPlanEditActivity.handleOptionClick. The listener keeps no
 * state of its own beyond that activity reference. Its loop picks each step from a key built from
 * the state string; the handler call sits in a single case, and the others reassign state or
 * return.
 */
package app.reminder.readplan;

import android.view.View;

import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity;

public final class ReadPlanEditOptionClickListener implements View.OnClickListener {

    /**
     * Captured by the constructor and never reassigned, so the listener always reports to the
     * activity it was created for.
     */
    public final ReadPlanEditActivity activity;

    public ReadPlanEditOptionClickListener(ReadPlanEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06e8\u06e8\u06d9\u06db\u06ec\u06d6\u06d8\u06eb\u06da\u06d9\u06d8\u06e2\u06dc\u06d8\u06da\u06d8\u06dc\u06d8\u06e8\u06e1\u06eb\u06dc\u06d8\u06d8\u06da\u06e8\u06e0\u06df\u06e6\u06d7\u06d6\u06d7\u06d7\u06da\u06d8\u06db\u06e2\u06d7\u06d6\u06e2\u06dc\u06e5\u06d8\u06da\u06e8\u06db\u06e2\u06ec\u06da\u06da\u06dc\u06db\u06e7\u06d9\u06dc\u06e0\u06ec\u06da";
        while (true) {
            // The key mixes the string's hashCode with four XOR constants; every step either
            // assigns a new state and continues or returns, and the default branch repeats the
            // loop with state unchanged.
            switch (state.hashCode() ^ 0x82 ^ 0x1f5 ^ 0x23 ^ 0xf1ad267b) {
                case -286119933:
                    state = "\u06d7\u06df\u06e5\u06d8\u06e2\u06e4\u06e2\u06e7\u06e6\u06d9\u06ec\u06dc\u06d8\u06e7\u06e4\u06e8\u06d8\u06e1\u06e8\u06e8\u06e7\u06e6\u06df\u06e7\u06d6\u06e1\u06d8\u06eb\u06eb\u06ec\u06e6\u06d7\u06e8";
                    continue;
                case 115353823:
                    // After the handler returns, state is replaced so the loop moves on instead of
                    // calling handleOptionClick again from this same case.
                    ReadPlanEditActivity.handleOptionClick(activity, view);
                    state = "\u06d9\u06e5\u06d8\u06e1\u06e6\u06d6\u06e7\u06d9\u06e4\u06e2\u06d8\u06d8\u06e2\u06dc\u06e7\u06d8\u06e2\u06df\u06da\u06e0\u06e5\u06e1\u06df\u06eb\u06e5\u06d8\u06e8\u06d7\u06e0\u06e2\u06eb\u06d6\u06e7\u06e8\u06d8\u06e7\u06d9\u06e4\u06e2\u06dc\u06d8\u06db\u06eb\u06e8\u06e4\u06e6\u06e5\u06e7\u06db";
                    continue;
                case 1474933878:
                    state = "\u06d6\u06e0\u06d6\u06d8\u06dc\u06d8\u06db\u06e2\u06db\u06e1\u06d9\u06e2\u06db\u06e8\u06d6\u06e0\u06ec\u06e1\u06d8\u06e7\u06e4\u06e8\u06e1\u06dc\u06dc\u06d8\u06d7\u06e5\u06d8\u06d8\u06e4\u06e0\u06ec\u06d7\u06eb\u06d9\u06eb\u06db\u06d6\u06e6\u06d9\u06da\u06e1\u06d6\u06d9";
                    continue;
                case 1884153383:
                    return;
                default:
                    continue;
            }
        }
    }
}
