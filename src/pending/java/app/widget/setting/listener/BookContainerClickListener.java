/*
 * Passes a compound button's checked-state change on to the static handler
 * NoteWidgetSettingActivity.onBookContainerCheckedChanged, along with the activity captured at
 * construction. The callback runs a loop that takes a switch key from the hash of a state string.
 * Each case does one of three things: it swaps in another string, it makes the handler call and
 * then swaps, or it returns. String.hashCode is fixed by the language for a given content, and
 * every call starts from the same literal, so each invocation goes through the cases in the same
 * order.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BookContainerClickListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor and passed unchanged as the handler's first argument, so the
     * handler acts on this activity instance.
     */
    public final NoteWidgetSettingActivity activity;

    public BookContainerClickListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Dispatch loop keyed on the hash of the current state string
        String s = "\u06e0\u06d7\u06dc\u06d8\u06d8\u06d9\u06e4\u06e4\u06e6\u06d6\u06da\u06df\u06e8\u06d8\u06e2\u06da\u06d8\u06e5\u06e4\u06d9\u06eb\u06dc\u06d7\u06d8\u06e8\u06d8\u06e1\u06e7\u06d8\u06d7\u06d8\u06e8\u06dc\u06e8\u06dc\u06d8\u06eb\u06d8\u06e0\u06e2\u06e8\u06e0\u06da\u06e8\u06e7\u06d8\u06db\u06dc\u06dc\u06d8\u06e1\u06df\u06e6\u06df\u06db\u06da\u06e1\u06d7\u06d7";
        while (true) {
            // XOR is associative, so the constants fold into one mask: 3 ^ 0x348 ^ 0x161 is 0x22A,
            // and 0x22A ^ 0xC9CA3F09 is 0xC9CA3D23, so the key is s.hashCode() ^ 0xC9CA3D23.
            switch (s.hashCode() ^ 3 ^ 0x348 ^ 0x161 ^ 0xc9ca3f09) {
                case -1904705888:
                    s = "\u06e6\u06d8\u06eb\u06e5\u06d8\u06e1\u06d8\u06e8\u06e2\u06dc\u06d8\u06df\u06eb\u06db\u06e8\u06d7\u06e8\u06eb\u06eb\u06d7\u06e7\u06e1\u06db\u06e6\u06e8\u06d6\u06d8\u06e2\u06d7\u06e1\u06d8\u06e5\u06e8\u06ec\u06d8\u06d6\u06d7\u06d6\u06e5\u06d8\u06e5\u06d7\u06e4\u06e8\u06eb\u06d7";
                    continue;
                case -1263337963:
                    s = "\u06db\u06d8\u06ec\u06dc\u06d9\u06d6\u06d8\u06e4\u06e6\u06d8\u06d6\u06d9\u06d8\u06d8\u06db\u06ec\u06d8\u06e5\u06d7\u06e2\u06d8\u06e8\u06df\u06e5\u06e4\u06db\u06e6\u06da\u06e4\u06df\u06db\u06e1\u06d8\u06ec\u06e8\u06e7\u06d7\u06eb\u06d6\u06df\u06e1\u06d9\u06eb\u06e4\u06e5\u06d8";
                    continue;
                case 325882525:
                    // This is the one case with an outside effect; the button and flag go through
                    // exactly as received, and s is then replaced so the next pass is keyed on a
                    // different string.
                    NoteWidgetSettingActivity.onBookContainerCheckedChanged(activity, compoundButton, isChecked);
                    s = "\u06e6\u06e0\u06dc\u06d8\u06e2\u06da\u06d8\u06d7\u06d6\u06db\u06e4\u06db\u06d6\u06d8\u06ec\u06d7\u06d8\u06e6\u06d9\u06d7\u06e6\u06d6\u06dc\u06d8\u06d8\u06dc\u06d8\u06d8\u06e1\u06d6\u06df\u06d7\u06dc\u06dc";
                    continue;
                case 805734908:
                    // This is the only way out of the loop; nothing is returned or reported to the
                    // caller.
                    return;
                case 1750414345:
                    s = "\u06d9\u06e6\u06e7\u06d8\u06e7\u06d6\u06eb\u06e6\u06e6\u06d8\u06df\u06eb\u06eb\u06ec\u06d8\u06d8\u06e1\u06dc\u06da\u06db\u06e7\u06d6\u06e0\u06d9\u06e5\u06d8\u06e8\u06e8\u06eb\u06e4\u06dc\u06d6\u06d8\u06e2\u06e1\u06e2\u06e1\u06dc\u06da";
                    continue;
                default:
                    // A key that matches no case leaves s as it is and goes round again.
                    continue;
            }
        }
    }
}
