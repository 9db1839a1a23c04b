/*
 * Forwards each change of an observed LiveData value to BackupActivity.handleBooleanChanged,
 * passing the activity it was built with and the value cast to Boolean. The handler call sits
 * inside a loop that picks its next step from the hash of a string. The order of steps therefore
 * follows which string each case assigns, not the order in which the cases are written.
 */
package app.backup.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.BackupActivity;

public final class BackupErrorConsumer2 implements Observer {
    /**
     * Activity handed to the static handler on every change; it is set at construction and final,
     * so the observer stays tied to one activity.
     */
    public final BackupActivity activity;

    public BackupErrorConsumer2(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Starting key for the loop; its hash, mixed with the constants on the switch line,
        // selects the first case that runs.
        String str = "\u06db\u06e2\u06dc\u06d8\u06e5\u06e0\u06d6\u06d8\u06d9\u06e8\u06e6\u06d8\u06e8\u06e5\u06e7\u06d8\u06e1\u06e0\u06e7\u06db\u06e1\u06e2\u06d8\u06d8\u06dc\u06df\u06e8\u06d7\u06dc\u06da\u06e5\u06e7\u06dc";
        // dispatch loop driven by string hash codes
        while (true) {
            // The XOR chain with fixed constants turns the hash into the case labels; each case
            // either assigns a new key and loops again, calls the handler, or returns.
            switch (str.hashCode() ^ 0xf ^ 0x86 ^ 0x35e ^ 0x2138b10) {
                case -1644563602:
                    return;
                case -437045280:
                    str = "\u06ec\u06d6\u06da\u06dc\u06e4\u06dc\u06e7\u06db\u06e5\u06d8\u06da\u06ec\u06e8\u06ec\u06e8\u06e8\u06d8\u06db\u06e7\u06db\u06d9\u06d7\u06e5\u06d8\u06e8\u06da\u06e1\u06d8\u06d7\u06da\u06dc\u06e8\u06e4\u06e5\u06d8\u06d8\u06ec\u06e8\u06d8\u06d7\u06e4\u06d6\u06d9\u06e4\u06db\u06da\u06e2\u06d8\u06e2\u06d6\u06e7\u06d8\u06eb\u06d7\u06df\u06d8\u06d8\u06d8\u06e2\u06ec\u06e1";
                    break;
                case -105373130:
                    // The cast throws ClassCastException if the observed value is not a Boolean; a
                    // null value passes the cast unchanged.
                    BackupActivity.handleBooleanChanged(activity, (Boolean) obj);
                    str = "\u06e4\u06db\u06dc\u06d8\u06e5\u06e2\u06e1\u06d8\u06dc\u06e1\u06d6\u06e8\u06da\u06df\u06d7\u06e8\u06e6\u06e4\u06da\u06e5\u06d8\u06e8\u06db\u06eb\u06d8\u06e6\u06e1\u06da\u06d9\u06eb\u06e0\u06dc\u06df\u06dc\u06db\u06dc\u06d8\u06da\u06d7\u06da\u06e4\u06da\u06dc\u06e5\u06da\u06d7\u06d6\u06d9\u06e7\u06d9\u06dc\u06d9\u06eb\u06e5\u06e6\u06d6\u06df\u06db";
                    break;
                case 1115043001:
                    str = "\u06ec\u06d7\u06df\u06e4\u06d7\u06dc\u06df\u06da\u06e5\u06e8\u06d9\u06eb\u06e4\u06dc\u06ec\u06e2\u06d6\u06d8\u06e1\u06da\u06e7\u06e8\u06e0\u06da\u06d7\u06d8\u06d8\u06e2\u06d9\u06e5\u06df\u06db\u06d7\u06ec\u06d6\u06dc\u06d6\u06e2\u06dc\u06d7\u06d8\u06dc\u06d8\u06da\u06e1\u06e0\u06ec\u06e1\u06e8\u06d8\u06da\u06e5\u06e1\u06d8\u06db\u06e8\u06e8";
                    break;
            }
        }
    }
}
