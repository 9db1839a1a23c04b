/*
 * Passes a view click to BackupActivity.onBackupViewClick, together with the activity given to the
 * constructor and the clicked view. onClick steps through a state machine keyed by a string. On
 * each pass the string's hash is XORed with constant masks, and the switch chooses to set a new
 * state, call the handler, or return. The final activity field is the only state the listener
 * keeps between clicks.
 */
package app.backup.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupViewClickListener implements View.OnClickListener {
    /**
     * Set only in the constructor and forwarded as the handler's first argument; it is not checked
     * for null here.
     */
    public final BackupActivity activity;


    public BackupViewClickListener(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06e8\u06ec\u06e1\u06d8\u06e4\u06da\u06e2\u06e0\u06da\u06dc\u06d8\u06eb\u06e4\u06d9\u06d8\u06e0\u06e7\u06e5\u06e7\u06d7\u06e8\u06e8\u06d6\u06df\u06e0\u06d7\u06e1\u06dc\u06d8\u06e0\u06d7\u06e0\u06e8\u06e1\u06e5\u06d9\u06e4\u06e0";
        while (true) {
            // Case labels match the hash after all four XOR masks have been applied, recomputed
            // from the current state string on each iteration.
            switch (state.hashCode() ^ 0xc1 ^ 0x363 ^ 0x205 ^ 0x40db1eb5) {
                // The sole exit of onClick; the loop continues until the masked hash reaches
                // -816316533.
                case -816316533:
                    return;
                case 102501261:
                    // The new state is stored before the handler runs, so the next step is fixed
                    // regardless of what onBackupViewClick does; an exception from it propagates
                    // out of onClick.
                    state = "\u06e6\u06d7\u06e6\u06d8\u06df\u06df\u06e8\u06d8\u06da\u06e2\u06da\u06d6\u06e6\u06d6\u06d8\u06e2\u06d7\u06d6\u06d8\u06ec\u06dc\u06e2\u06d9\u06e5\u06df\u06ec\u06e2\u06ec\u06df\u06e1\u06e1\u06e8\u06da\u06dc\u06d8\u06eb\u06d8\u06e2\u06d8\u06e4\u06e1\u06dc\u06d9\u06da\u06d6\u06e5\u06eb\u06ec\u06e6\u06e4\u06d7\u06da\u06e7";
                    BackupActivity.onBackupViewClick(this.activity, view);
                    continue;
                case 778891510:
                    state = "\u06e2\u06d7\u06d7\u06e5\u06d7\u06ec\u06e5\u06dc\u06e0\u06e8\u06e7\u06e0\u06e5\u06dc\u06e6\u06d8\u06d8\u06d6\u06eb\u06e0\u06e0\u06e8\u06d8\u06db\u06e5\u06d9\u06e6\u06e6\u06dc\u06dc\u06e7\u06eb\u06e7\u06d8\u06ec\u06e6\u06df\u06e7\u06da\u06e8\u06d9\u06e4\u06e4\u06e5\u06e5\u06d8\u06e8\u06d8\u06dc\u06e7\u06e1\u06d8\u06e7\u06e2\u06d7\u06eb\u06db\u06e5\u06d8";
                    continue;
                case 1125512844:
                    state = "\u06ec\u06e5\u06e4\u06e6\u06d8\u06ec\u06e6\u06d6\u06d8\u06dc\u06e5\u06e8\u06d8\u06e4\u06df\u06d8\u06e5\u06db\u06e5\u06eb\u06e4\u06dc\u06e0\u06e1\u06d8\u06da\u06e7\u06ec\u06eb\u06dc\u06d7";
                    continue;
                // Unmatched hashes leave the state untouched and repeat the loop.
                default:
                    continue;
            }
        }
    }
}
