/*
 * Listens for check changes on a CompoundButton and passes the button, its new checked flag and
 * the stored NoteWidgetSettingActivity to that activity's static updateCheckState. The listener
 * holds only the activity reference. onCheckedChanged walks a loop keyed on the hash of a state
 * string, where three cases only swap in other strings, one makes the call and one returns.
 */
package app.feature.note.ui.appwidgets.listeners;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BackupConsumer implements CompoundButton.OnCheckedChangeListener {

    /**
     * Target activity, fixed at construction and forwarded on each check change.
     */
    public final NoteWidgetSettingActivity activity;

    public BackupConsumer(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String string = "\u06e0\u06d7\u06e6\u06d8\u06d8\u06e2\u06d8\u06d8\u06e2\u06e1\u06e6\u06d8\u06e1\u06d9\u06e8\u06d8\u06e7\u06da\u06e0\u06e8\u06e4\u06d9\u06da\u06e0\u06ec\u06d7\u06d8\u06e1\u06e4\u06d8\u06e1\u06d8\u06dc\u06dc\u06df\u06db\u06eb\u06e1\u06dc\u06df\u06df\u06e5\u06e8\u06e8\u06d8\u06e0\u06e2\u06df\u06e0\u06e7\u06d8\u06d7\u06db";
        // State machine driven by the hash of the current state string
        while (true) {
            // The hash is XORed with four constants before matching, so case labels are compared
            // against the mixed value rather than the raw hashCode.
            switch (string.hashCode() ^ 0x124 ^ 0x323 ^ 0x28e ^ 0x19cd735d) {
                case -1950987968:
                    string = "\u06e0\u06ec\u06d8\u06d8\u06d9\u06da\u06e1\u06d8\u06df\u06d8\u06e0\u06d6\u06e4\u06e5\u06db\u06dc\u06d8\u06d8\u06da\u06e8\u06d9\u06d6\u06e0\u06db\u06e4\u06dc\u06da\u06e4\u06e2\u06e6\u06d8\u06dc\u06da\u06e7\u06eb\u06d6\u06e6\u06d8\u06e6\u06df\u06e6\u06d8\u06e0\u06e4\u06da\u06ec\u06db\u06e5\u06d8";
                    continue;
                case -1775530855:
                    // The one return; onCheckedChanged has no result to hand back.
                    return;
                case -547400790:
                    string = "\u06e8\u06e0\u06e5\u06d8\u06d7\u06e0\u06e4\u06df\u06e1\u06dc\u06d8\u06d8\u06da\u06d8\u06d8\u06e5\u06eb\u06da\u06e8\u06e2\u06dc\u06e6\u06e6\u06d6\u06e6\u06ec\u06d7\u06dc\u06e5\u06d8\u06d8\u06e2\u06dc";
                    continue;
                case 576770288:
                    // The button itself goes along with isChecked, so the activity can act on the
                    // view that fired and not just the flag.
                    NoteWidgetSettingActivity.updateCheckState(this.activity, compoundButton, isChecked);
                    // The state moves on instead of returning, so the method ends only when a
                    // later string hashes to the return case.
                    string = "\u06e5\u06eb\u06e0\u06d6\u06d6\u06e4\u06df\u06d8\u06e0\u06e6\u06d8\u06e2\u06e4\u06d9\u06da\u06dc\u06e8\u06d8\u06dc\u06df\u06df\u06e4\u06df\u06da\u06eb\u06dc\u06e2\u06eb\u06ec\u06e2";
                    continue;
                case 1452989800:
                    string = "\u06e6\u06df\u06dc\u06e0\u06d7\u06df\u06d9\u06dc\u06da\u06d9\u06d9\u06df\u06e6\u06d8\u06ec\u06dc\u06d7\u06db\u06e5\u06d8\u06df\u06e6\u06e1\u06d8\u06d7\u06eb\u06d6\u06d8\u06e8\u06e0\u06e1\u06d8\u06db\u06d8\u06d6\u06d8\u06e8\u06df\u06d8\u06e7\u06db\u06e2\u06db\u06e4\u06d9\u06d7\u06e1\u06e2\u06ec\u06dc\u06dc\u06e2\u06e7\u06e0\u06df\u06d7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
