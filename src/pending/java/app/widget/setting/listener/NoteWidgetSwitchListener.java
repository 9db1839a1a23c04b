/*
 * Passes a compound button's checked-state change to the static handler
 * NoteWidgetSettingActivity.onNoteWidgetSwitchChanged, together with the activity held by this
 * listener. The callback loops over a switch whose key comes from the hash of a state string. The
 * cases either install a new string and continue, make the handler call and then install one, or
 * return. Every invocation starts from the same literal, and String.hashCode is fixed for a given
 * content, so the cases run in the same order each time.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set only in the constructor; the static handler gets it as its first argument.
     */
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetSwitchListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Dispatch loop keyed on the hash of the current state string
        String s = "\u06e6\u06d8\u06eb\u06e0\u06df\u06d8\u06d8\u06e2\u06d8\u06eb\u06eb\u06dc\u06e4\u06e6\u06eb\u06e8\u06d8\u06dc\u06dc\u06eb\u06e5\u06eb\u06ec\u06dc\u06d6\u06d9\u06df\u06e4\u06e8\u06eb\u06e5\u06d8\u06d8\u06dc\u06d7\u06db\u06e8\u06e2\u06da\u06ec\u06e5\u06d8\u06d6\u06e2\u06e1\u06d8\u06e5\u06e4\u06e4\u06d7\u06e0\u06e0\u06e0\u06df\u06d6\u06e4\u06e2\u06db";
        while (true) {
            // XOR folds the constants into one mask: 0x22C ^ 0x184 is 0x3A8, then ^ 0x5D gives
            // 0x3F5, and 0x3F5 ^ 0xAF572EAD is 0xAF572D58.
            switch (s.hashCode() ^ 0x22c ^ 0x184 ^ 0x5d ^ 0xaf572ead) {
                case -490942642:
                    s = "\u06e0\u06e7\u06e1\u06e4\u06d7\u06e8\u06d8\u06e2\u06ec\u06da\u06e5\u06e5\u06e5\u06d9\u06db\u06ec\u06d6\u06e2\u06e7\u06e4\u06d6\u06d6\u06d8\u06d7\u06e6\u06e1\u06d8\u06d9\u06e1\u06da\u06e1\u06e6\u06e7\u06e1\u06e4\u06da\u06df";
                    continue;
                case -93677587:
                    s = "\u06df\u06ec\u06ec\u06e6\u06d6\u06d6\u06d8\u06e8\u06ec\u06eb\u06df\u06d7\u06e5\u06d8\u06dc\u06d9\u06e8\u06d8\u06e4\u06eb\u06e6\u06d8\u06d9\u06dc\u06e8\u06d8\u06da\u06db\u06d8\u06d8\u06e1\u06d9\u06e8\u06d8\u06db\u06e4\u06d7\u06e4\u06d8\u06e5\u06e6\u06df\u06e8\u06e5\u06e1\u06db\u06e5\u06db\u06e6\u06e8\u06e5\u06e4\u06e2\u06e6\u06e7\u06d8\u06e4\u06d9\u06e8\u06d8\u06d8\u06e8\u06e7";
                    continue;
                case 790213181:
                    // This is the only return, so the method finishes only when the loop reaches
                    // this case.
                    return;
                case 1656588520:
                    s = "\u06df\u06d9\u06e2\u06e5\u06e5\u06e4\u06e7\u06e7\u06e1\u06d8\u06d7\u06ec\u06db\u06e8\u06e5\u06d8\u06e5\u06e8\u06d6\u06d8\u06df\u06e6\u06e5\u06e5\u06dc\u06d8\u06d9\u06e1\u06d7\u06e7\u06e5\u06d7\u06e7\u06eb\u06e0\u06ec\u06e1\u06d9\u06e7\u06e1\u06dc\u06d8\u06e4\u06d7\u06d8\u06e4\u06db\u06e5\u06d8\u06d9\u06d8\u06dc\u06d8";
                    continue;
                case 1688607434:
                    // The button and its new checked flag pass through unchanged; s is then
                    // reassigned so the loop continues with a different key.
                    NoteWidgetSettingActivity.onNoteWidgetSwitchChanged(activity, compoundButton, isChecked);
                    s = "\u06ec\u06e5\u06df\u06e0\u06d8\u06e0\u06da\u06df\u06d6\u06ec\u06e6\u06d8\u06da\u06e7\u06dc\u06e1\u06da\u06db\u06d8\u06e1\u06e8\u06d8\u06d7\u06df\u06e7\u06e5\u06e0\u06e5\u06d8\u06e0\u06e5\u06dc";
                    continue;
                default:
                    // If no case matches, the string is kept and the switch runs again with the
                    // same key.
                    continue;
            }
        }
    }
}
