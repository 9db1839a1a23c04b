/*
 * Wraps a ReminderEventActivity as a Runnable: run calls the static ReminderEventActivity.runTask
 * with the stored activity. Since run takes no arguments, the activity captured at construction is
 * all the context the task has.
 */
package app.reminder.readplan;

import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity;

public final class ReminderEventTask implements Runnable {

    /**
     * Final and set in the constructor; every execution of this Runnable acts on the same activity
     * instance.
     */
    public final ReminderEventActivity activity;

    public ReminderEventTask(ReminderEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06d8\u06d8\u06e7\u06d8\u06d8\u06e2\u06e5\u06d8\u06e2\u06e7\u06ec\u06d7\u06eb\u06e5\u06d6\u06df\u06e7\u06d9\u06db\u06d7\u06d8\u06e1\u06d6\u06d8\u06eb\u06e6\u06e2\u06e8\u06df\u06d7\u06db\u06dc\u06e6\u06dc\u06d6\u06e0\u06e0\u06df";
        while (true) {
            // The hashCode of state XORed with four constants selects a case; the default branch
            // loops again with state left unchanged.
            switch (state.hashCode() ^ 0x25b ^ 0x130 ^ 0x291 ^ 0x8e21ae1e) {
                case -1510517768:
                    // runTask receives only the activity; the call completes before state is
                    // replaced and the loop continues.
                    ReminderEventActivity.runTask(activity);
                    state = "\u06e1\u06e5\u06dc\u06e5\u06e2\u06db\u06e7\u06d9\u06d6\u06d7\u06e6\u06ec\u06e7\u06ec\u06db\u06e8\u06d8\u06e1\u06d8\u06df\u06e6\u06d9\u06d9\u06d8\u06d8\u06d8\u06d7\u06d9\u06da\u06e8\u06db\u06d9\u06e1\u06e7\u06d6\u06d8\u06e8\u06dc\u06da\u06ec\u06dc\u06d6\u06d8\u06d9\u06d9\u06e7\u06d8\u06eb\u06e1\u06d8\u06da\u06d7\u06df\u06d8\u06d6\u06e6\u06e5\u06d8\u06e1\u06d8";
                    continue;
                case -1206611017:
                    state = "\u06d9\u06eb\u06e0\u06e6\u06dc\u06d6\u06e1\u06d6\u06db\u06e6\u06e8\u06e8\u06eb\u06e5\u06dc\u06e7\u06da\u06d6\u06d8\u06e2\u06e0\u06db\u06e0\u06e6\u06e6\u06ec\u06da\u06e8\u06db\u06d7\u06d6\u06d8\u06ec\u06e7\u06dc\u06d8\u06e2\u06e7\u06e8";
                    continue;
                case 1344589942:
                    return;
                default:
                    continue;
            }
        }
    }
}
