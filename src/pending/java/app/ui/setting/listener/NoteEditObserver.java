/*
 * Forwards each value delivered to this androidx Observer to
 * NoteEditSettingActivity.onNoteEditSettingChanged, along with the stored activity, after casting
 * it to Boolean. onChanged loops on a state string. The string's hash, XORed with fixed constants,
 * selects a switch case. Each case replaces the string, makes the forwarding call or returns. Only
 * the activity reference is kept between updates.
 */
package app.ui.setting.listener;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.setting.activity.NoteEditSettingActivity;

public final class NoteEditObserver implements Observer {
    /**
     * Assigned only in the constructor and passed as the first argument of each forwarded update.
     */
    public final NoteEditSettingActivity noteEditActivity;

    public NoteEditObserver(NoteEditSettingActivity activity) {
        this.noteEditActivity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // each state string's hash selects the next step
        String state0 = "\u06d7\u06e5\u06df\u06d7\u06d6\u06e0\u06da\u06db\u06d6\u06d8\u06e5\u06ec\u06e2\u06e8\u06e5\u06e1\u06d6\u06e2\u06e5\u06eb\u06e1\u06e0\u06e0\u06d6\u06e6\u06df\u06ec\u06ec\u06e6\u06e1\u06db\u06df\u06d7\u06e7\u06df\u06e8\u06eb\u06eb\u06e6\u06d6\u06d8\u06d9\u06e0\u06e6\u06d8";

        while (true) {
            // The constants are fixed, so the case picked depends only on the current state0 text,
            // and the same text always picks the same case.
            switch ((state0.hashCode() ^ 0x2e1 ^ 0x253 ^ 0x85 ^ 0x7cda20d5)) {
                case -963934417:
                    state0 = "\u06eb\u06e4\u06db\u06d7\u06e2\u06e1\u06e5\u06e8\u06d7\u06da\u06e2\u06db\u06e7\u06df\u06e8\u06d8\u06db\u06d9\u06e2\u06e2\u06d9\u06e2\u06e8\u06db\u06e6\u06d8\u06e1\u06eb\u06e2\u06e2\u06e7\u06e0\u06dc\u06da\u06e0\u06e6\u06e5\u06d8\u06d8\u06d7\u06e6\u06da\u06da\u06d9\u06e0\u06e2\u06e5\u06eb\u06e8\u06df\u06d9\u06e4\u06d6\u06dc\u06da\u06e8\u06d8";
                    break;
                case -737368059:
                    state0 = "\u06da\u06df\u06df\u06db\u06e6\u06d9\u06d8\u06dc\u06d7\u06d7\u06ec\u06e6\u06d8\u06db\u06e8\u06ec\u06e4\u06e2\u06e0\u06df\u06e4\u06e1\u06dc\u06df\u06d8\u06ec\u06e1\u06dc\u06d8\u06db\u06d6\u06d9\u06e4\u06dc\u06d6\u06d8\u06e4\u06da\u06e4\u06e6\u06e8\u06da\u06e6\u06e1";
                    break;
                case 473971728:
                    return;
                case 657761960:
                    // Casting to Boolean lets null through unchanged and throws ClassCastException
                    // for any non-Boolean value. The observed source must therefore deliver
                    // Boolean or null values. The method returns nothing, so nothing flows back
                    // from this call.
                    NoteEditSettingActivity
                            .onNoteEditSettingChanged(
                                    noteEditActivity,
                                    (Boolean) value);
                    state0 = "\u06db\u06ec\u06e6\u06e7\u06eb\u06eb\u06d6\u06db\u06e6\u06e6\u06d8\u06ec\u06e8\u06e8\u06e5\u06d9\u06db\u06d6\u06eb\u06d7\u06df\u06d7\u06e5\u06d8\u06e5\u06db\u06e5\u06d8\u06e0\u06d6\u06d6\u06e5\u06da\u06e8\u06e6\u06e4\u06e1\u06e0\u06dc\u06e4\u06e4";
                    break;
            }
        }
    }
}
