/*
 * Forwards a click to ContentShowActivity.showPopupMenu, passing the activity captured at
 * construction and the clicked view. onClick loops over a switch on an int state taken from a
 * string's hashCode and XORed with fixed constants. One case makes the call, one returns, and the
 * rest only assign a new state.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.ContentShowActivity;

public final class BackupRunnable implements View.OnClickListener {
    /**
     * Activity handed to showPopupMenu. It is final, so one listener instance always targets the
     * activity it was built with.
     */
    public final ContentShowActivity activity2;

    public BackupRunnable(ContentShowActivity contentShowActivity) {
        this.activity2 = contentShowActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed by string hash codes; loops until the return state is reached.
        int hashCode = "\u06e4\u06eb\u06e0\u06e1\u06ec\u06e1\u06ec\u06e2\u06d6\u06ec\u06db\u06dc\u06d8\u06d7\u06e4\u06e1\u06d9\u06ec\u06e5\u06d8\u06d8\u06d8\u06d8\u06ec\u06d6\u06e5\u06d8\u06e8\u06e5\u06d9\u06eb\u06dc\u06d8\u06d9\u06e8\u06d8\u06d7\u06da\u06d7\u06eb\u06d7\u06dc\u06e5\u06db\u06ec\u06d8\u06d8\u06df\u06ec\u06d9\u06e8\u06d8\u06db\u06d9\u06e8\u06d8\u06e6\u06e1\u06e8".hashCode();
        while (true) {
            // The four XOR constants are the same on every pass, so each case label matches
            // exactly one hashCode value assigned to the state.
            switch (hashCode ^ 0x17b ^ 0x35e ^ 0x297 ^ 0xa8889df5) {
                case -1777297354:
                    // The call runs before the state is reassigned, so the loop goes on only after
                    // showPopupMenu returns; an exception from it propagates out of onClick.
                    ContentShowActivity.showPopupMenu(this.activity2, view);
                    hashCode = "\u06e4\u06e0\u06d8\u06d8\u06e0\u06e5\u06da\u06dc\u06d8\u06e7\u06d8\u06e1\u06e0\u06db\u06d7\u06e7\u06e5\u06d8\u06d9\u06d9\u06e1\u06e5\u06d6\u06d8\u06e5\u06db\u06e6\u06d8\u06d7\u06e6\u06e8\u06d8\u06e0\u06d6\u06e0\u06d6\u06e6\u06e8\u06d8\u06dc\u06d8\u06db\u06eb\u06eb\u06e4\u06d7\u06e0".hashCode();
                    continue;
                case -791877046:
                    hashCode = "\u06e0\u06df\u06e8\u06eb\u06d8\u06e1\u06da\u06d6\u06d8\u06d7\u06df\u06e5\u06d6\u06d6\u06ec\u06e4\u06df\u06e2\u06e5\u06e5\u06d8\u06eb\u06e6\u06ec\u06e2\u06e4\u06e8\u06d8\u06e4\u06dc\u06df\u06d8\u06e4\u06dc\u06d8\u06ec\u06e4\u06dc\u06d8".hashCode();
                    continue;
                case -74201393:
                    hashCode = "\u06eb\u06d6\u06e0\u06ec\u06d7\u06db\u06e7\u06e7\u06d7\u06e1\u06e5\u06eb\u06e0\u06e4\u06df\u06eb\u06e1\u06dc\u06e2\u06df\u06db\u06eb\u06eb\u06e6\u06d8\u06eb\u06d6\u06d6\u06e7\u06e1\u06e1\u06d8\u06e4\u06d8\u06da\u06da\u06dc\u06d9\u06e0\u06d6\u06d8\u06e0\u06eb\u06e7".hashCode();
                    continue;
                case 248258069:
                    // This case is the only way out of the loop.
                    return;
                default:
                    continue;
            }
        }
    }
}
