/*
 * Connects an androidx.lifecycle Observer callback to ReminderEventActivity's static
 * handleEventsChanged. It casts each new value to a List and hands it over with the stored
 * activity. Because it implements the raw Observer type, the value arrives as Object, and the cast
 * is the only place its type is checked. A state loop keyed by a hash places that call before the
 * return.
 */
package app.reminder.readplan;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity;

import java.util.List;

public final class ReminderEventObserver implements Observer {
    /**
     * Activity passed to the handler with each changed list.
     */
    public final ReminderEventActivity activity;

    public ReminderEventObserver(ReminderEventActivity reminderEventActivity) {
        this.activity = reminderEventActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = "\u06d9\u06eb\u06d7\u06ec\u06da\u06df\u06e2\u06dc\u06e7\u06d8\u06e5\u06d6\u06d7\u06db\u06da\u06da\u06e4\u06e2\u06df\u06df\u06e4\u06d7\u06e6\u06d9\u06e7\u06da\u06e4\u06d8\u06e4\u06e2\u06e0\u06dc\u06e5\u06e1\u06d8\u06e1\u06d6\u06e5\u06e5\u06e4\u06da\u06d8\u06d8\u06e2\u06d7\u06ec\u06e6\u06e8\u06d8\u06e5\u06df\u06d8\u06db\u06e7\u06d8";
        // Steps through states keyed by the hash of the current state string until the return state.
        while (true) {
            // The constants combine to 0xcd8decb9 (0x1f ^ 0x286 = 0x299, ^ 0x338 = 0x1a1, then ^
            // 0xcd8ded18), so str.hashCode() alone selects the branch.
            switch (str.hashCode() ^ 0x1f ^ 0x286 ^ 0x338 ^ 0xcd8ded18) {
                case -1745947464:
                    return;
                case -1283690365:
                    // The raw cast throws ClassCastException for a value that is not a List; null
                    // passes the cast and reaches the handler as null.
                    ReminderEventActivity.handleEventsChanged(this.activity, (List) obj);
                    str = "\u06e6\u06ec\u06eb\u06d9\u06e8\u06d7\u06e1\u06d8\u06d8\u06d8\u06d9\u06d9\u06d6\u06d8\u06e5\u06eb\u06da\u06ec\u06d6\u06d8\u06e7\u06e7\u06db\u06e1\u06e8\u06d8\u06eb\u06ec\u06e1\u06dc\u06d8\u06e4\u06d6\u06ec\u06d8\u06db\u06e7\u06e7\u06e8\u06d6\u06d6\u06da\u06d9\u06db";
                    continue;
                case 476322970:
                    str = "\u06d7\u06e1\u06e1\u06d8\u06ec\u06e1\u06d7\u06db\u06db\u06d6\u06da\u06e7\u06df\u06eb\u06ec\u06ec\u06eb\u06dc\u06e5\u06e6\u06da\u06e6\u06e6\u06e7\u06df\u06d8\u06d8\u06e2\u06db\u06e1\u06e8\u06e1\u06d9\u06e7\u06d6\u06e2\u06d6\u06e5\u06e5\u06d8\u06e0\u06d9\u06e7\u06e0\u06d7\u06d7\u06e2\u06d6\u06d8\u06df\u06d7\u06df\u06e1\u06e0\u06dc";
                    continue;
                case 1758554692:
                    str = "\u06d6\u06df\u06e1\u06d8\u06e4\u06df\u06e2\u06ec\u06df\u06d8\u06d6\u06d8\u06d8\u06e0\u06eb\u06d7\u06df\u06e2\u06e8\u06e8\u06e8\u06d7\u06e1\u06d9\u06da\u06e0\u06e1\u06d7\u06d7\u06e7\u06df\u06db\u06e4\u06e6\u06d8\u06e4\u06eb\u06e0\u06ec\u06e4\u06e2\u06d6\u06db\u06e6\u06df\u06d7\u06eb\u06e0\u06e7";
                    continue;
                // When no case matches, str stays the same and the switch is evaluated again.
                default:
                    continue;
            }
        }
    }
}
