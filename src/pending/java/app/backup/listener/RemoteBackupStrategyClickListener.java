/*
 * Sends a view click to RemoteBackupStrategyActivity.onStrategyViewClick, with the activity
 * supplied at construction and the clicked view. onClick uses a loop driven by a state string. On
 * each pass the string's hash is combined with fixed XOR masks and switched on, so the matching
 * case replaces the state, calls the handler, or returns. The listener's only state is the final
 * activity reference.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.backup.activity.RemoteBackupStrategyActivity;

public final class RemoteBackupStrategyClickListener implements View.OnClickListener {
    /**
     * Assigned once by the constructor and passed as the first argument of onStrategyViewClick;
     * this class performs no null check.
     */
    public final RemoteBackupStrategyActivity activity;


    public RemoteBackupStrategyClickListener(RemoteBackupStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06db\u06db\u06d9\u06d9\u06e7\u06e7\u06e1\u06d8\u06df\u06e2\u06e5\u06e7\u06d8\u06da\u06d8\u06e7\u06e8\u06e6\u06e5\u06d8\u06d9\u06da\u06e6\u06d8\u06e7\u06dc\u06e1\u06d8\u06d9\u06db\u06e8\u06d8\u06d9\u06d9\u06d7";
        while (true) {
            // String.hashCode of the current state is XORed with four masks on each pass, and only
            // that result is compared with the labels.
            switch (state.hashCode() ^ 0x238 ^ 0x3dc ^ 0x1c2 ^ 0xc8b5442c) {
                case -2002259407:
                    state = "\u06da\u06e5\u06e1\u06d7\u06d8\u06e1\u06e4\u06da\u06e0\u06df\u06e4\u06e0\u06d7\u06d8\u06da\u06eb\u06e6\u06eb\u06d6\u06db\u06d9\u06d8\u06e5\u06d8\u06d8\u06e8\u06d8\u06d6\u06e6\u06dc\u06e4\u06d8\u06e4\u06e6";
                    continue;
                case -1543247671:
                    // The next state is stored before the handler call on the following line, so
                    // the handler cannot alter which case runs next; a thrown exception ends
                    // onClick.
                    state = "\u06e8\u06e8\u06e2\u06db\u06eb\u06d6\u06dc\u06d8\u06ec\u06d8\u06e1\u06dc\u06e5\u06d9\u06dc\u06d8\u06eb\u06ec\u06d6\u06d6\u06d8\u06e4\u06db\u06d6\u06d8\u06e7\u06db\u06e6\u06d7\u06e1\u06d6\u06d8\u06e1\u06e6\u06ec\u06e2\u06e1\u06e5\u06da\u06da\u06e2\u06ec\u06d6\u06d6\u06e0\u06ec\u06eb\u06d9\u06e2\u06dc\u06d8";
                    RemoteBackupStrategyActivity.onStrategyViewClick(this.activity, view);
                    continue;
                case -487853662:
                    state = "\u06db\u06e8\u06e2\u06d9\u06e7\u06e7\u06dc\u06eb\u06e4\u06da\u06db\u06e1\u06d8\u06da\u06ec\u06dc\u06df\u06dc\u06e5\u06d8\u06e6\u06db\u06dc\u06e2\u06e8\u06e5\u06d9\u06e1\u06e2\u06ec\u06e4\u06d9\u06e4\u06e6\u06d8\u06d6\u06ec\u06ec\u06dc\u06e5\u06d8\u06e0\u06dc";
                    continue;
                // The loop exits only here, when the masked hash equals 14110780.
                case 14110780:
                    return;
                // Values with no matching label keep the current state and loop again.
                default:
                    continue;
            }
        }
    }
}
