/*
 * Passes a compound button's checked-state change on to the static handler
 * UnProtectedNoteWidgetSettingActivity.onBookContainerTabCheckedChanged, together with the
 * activity held by this listener. A loop recomputes a switch key from the hash of a state string
 * on each pass. Each case either assigns a new string and loops again, makes the handler call
 * before moving on, or returns. The starting literal never changes and String.hashCode depends
 * only on content, so every invocation takes the same sequence of cases.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class BookContainerTabListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction and passed as the first argument of the static handler; the listener
     * holds no other state.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    public BookContainerTabListener(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Dispatch loop keyed on the hash of the current state string
        String s = "\u06db\u06dc\u06d9\u06e1\u06e2\u06e5\u06dc\u06e1\u06db\u06e2\u06e0\u06da\u06d9\u06d7\u06e4\u06d8\u06df\u06e5\u06e2\u06df\u06e4\u06df\u06d6\u06da\u06e5\u06d6\u06e2\u06df\u06df\u06df\u06e0\u06d6\u06e0\u06da\u06d6\u06e6\u06ec\u06e4\u06e1\u06d9\u06db\u06da";
        while (true) {
            // The constants fold into one mask: 0x35E ^ 0x127 ^ 0x1BB is 0x3C2, and 0x3C2 ^
            // 0x8F3BCB53 is 0x8F3BC891, so the key is s.hashCode() ^ 0x8F3BC891.
            switch (s.hashCode() ^ 0x35e ^ 0x127 ^ 0x1bb ^ 0x8f3bcb53) {
                case -1788002546:
                    // This is the only return in the method and the only way the loop ends.
                    return;
                case -682450444:
                    s = "\u06eb\u06d6\u06e6\u06d8\u06ec\u06e8\u06d7\u06d8\u06e4\u06dc\u06d8\u06dc\u06d9\u06e5\u06d8\u06d9\u06d7\u06e2\u06e1\u06e8\u06e5\u06e5\u06d8\u06d6\u06d8\u06e4\u06e1\u06d9\u06e0\u06da\u06e8\u06d8\u06e8\u06e4\u06e7\u06e0\u06dc\u06ec\u06df\u06df\u06e6\u06db\u06eb\u06e0\u06d8\u06e4\u06e5";
                    continue;
                case -224189998:
                    s = "\u06d8\u06df\u06dc\u06e8\u06e8\u06e1\u06d7\u06d7\u06d9\u06d7\u06e1\u06df\u06db\u06d7\u06df\u06d6\u06e4\u06e8\u06e2\u06db\u06d6\u06e0\u06e6\u06e0\u06df\u06d6\u06da\u06d8\u06ec\u06d9";
                    continue;
                case 212666904:
                    // The handler gets the activity plus the button and new checked flag as
                    // delivered by the framework; afterwards s moves on to a different string for
                    // the next pass.
                    UnProtectedNoteWidgetSettingActivity.onBookContainerTabCheckedChanged(activity, compoundButton, isChecked);
                    s = "\u06eb\u06d8\u06ec\u06e5\u06df\u06e1\u06d8\u06d6\u06e6\u06e0\u06e8\u06e4\u06e8\u06e7\u06ec\u06d6\u06d8\u06d6\u06e7\u06d6\u06d8\u06e7\u06d8\u06d8\u06d6\u06e1\u06e1\u06d8\u06ec\u06d9\u06d8\u06d8\u06e1\u06e0\u06d6\u06e7\u06e5\u06e5\u06d8\u06e4\u06da\u06d8\u06da\u06e7\u06e1\u06d8\u06dc\u06e5\u06d7\u06d9\u06d8\u06d8\u06d8";
                    continue;
                case 574159375:
                    s = "\u06db\u06d6\u06e8\u06db\u06ec\u06e6\u06d8\u06da\u06e6\u06e1\u06d8\u06e2\u06dc\u06e2\u06e2\u06d9\u06e7\u06da\u06dc\u06e6\u06d8\u06db\u06e8\u06e7\u06e4\u06df\u06e5\u06df\u06eb\u06df\u06e7\u06e8\u06e8\u06d8";
                    continue;
                default:
                    // If the key matches no case, s stays the same and the switch is evaluated
                    // again.
                    continue;
            }
        }
    }
}
