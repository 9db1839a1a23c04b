/*
 * Adapts a ReadTimeRecordActivity into an androidx Observer, so each change it observes is passed
 * as a Long to the activity's static w1 method along with the held activity. onChanged runs a loop
 * that picks a branch from the current string's hash, mixed by XOR with fixed constants. A branch
 * either moves to a new string, makes the w1 call, or returns. The only state kept is the activity
 * reference, fixed at construction.
 */
package app.feature.time.record.ui.callback;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class NoteManagerView implements Observer {
    /**
     * Activity passed as the first argument to w1; it is final and assigned once, in the
     * constructor.
     */
    public final ReadTimeRecordActivity database;

    public NoteManagerView(ReadTimeRecordActivity readTimeRecordActivity) {
        this.database = readTimeRecordActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // State machine keyed on the hash of the current state string
        String state = "\u06e4\u06e0\u06e4\u06d8\u06d6\u06dc\u06d8\u06e6\u06ec\u06e8\u06e2\u06d8\u06d9\u06d8\u06eb\u06dc\u06e7\u06e1\u06d8\u06d8\u06e6\u06dc\u06d8\u06e6\u06d8\u06d6\u06d6\u06e6\u06dc\u06d8\u06d7\u06db\u06df\u06d9\u06e5\u06e4\u06ec\u06da\u06e6\u06d8\u06da\u06e5\u06d8\u06d8\u06e8\u06d7\u06d8\u06d8";
        while (true) {
            // The constants are XORed into the hash on every pass, so the value recomputed from
            // the current string alone selects the case. Changing a string literal or a constant
            // changes which case it reaches.
            switch (state.hashCode() ^ 0x110 ^ 0x196 ^ 0x2e8 ^ 0x7be9b1da) {
                case -1594611077:
                    // This is the only return in onChanged; the observer callback gives nothing
                    // back.
                    return;
                case -937834371:
                    // The cast throws ClassCastException when the observed value is not a Long,
                    // while a null value passes the cast unchanged.
                    ReadTimeRecordActivity.w1(this.database, (Long) obj);
                    state = "\u06d9\u06e7\u06ec\u06d6\u06ec\u06e2\u06d8\u06d9\u06d7\u06d8\u06e5\u06e8\u06e6\u06e5\u06e0\u06e4\u06e6\u06db\u06d9\u06eb\u06d7\u06d7\u06d9\u06d7\u06e4\u06e7\u06e4\u06eb\u06eb\u06da\u06da\u06d6\u06d8\u06dc\u06df\u06d8\u06e8\u06da\u06e6\u06d8\u06e4\u06e0\u06d8\u06e8\u06e8\u06da";
                    continue;
                case -67156239:
                    state = "\u06d8\u06e4\u06d6\u06d8\u06df\u06d6\u06d7\u06da\u06e6\u06d9\u06e2\u06d9\u06e6\u06e1\u06e1\u06e6\u06d6\u06d9\u06e2\u06e6\u06da\u06e2\u06eb\u06e1\u06e8\u06d8\u06e4\u06e0\u06db\u06e6\u06db\u06dc\u06d8\u06d8\u06d7\u06da\u06dc\u06eb\u06e5\u06d8\u06e2\u06eb\u06e6\u06d8\u06e0\u06e7\u06eb\u06d9\u06dc\u06e8\u06df\u06d7\u06db\u06e1\u06e4\u06e8\u06d8\u06d7\u06e8\u06d7";
                    continue;
                case 702595892:
                    state = "\u06d6\u06e7\u06da\u06e5\u06e5\u06dc\u06d8\u06e7\u06ec\u06db\u06da\u06da\u06e0\u06dc\u06d8\u06e7\u06d6\u06e5\u06dc\u06d9\u06d6\u06d8\u06e0\u06e4\u06dc\u06dc\u06ec\u06e8\u06d8\u06dc\u06e7\u06d7\u06d9\u06d7\u06e6\u06d8\u06d9\u06e5\u06da\u06dc\u06da\u06e7\u06e1\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
