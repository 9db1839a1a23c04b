/*
 * Forwards a CompoundButton's checked-state changes to an UnProtectedNoteWidgetSettingActivity.
 * onCheckedChanged steps through a loop keyed by a state string. Some of its cases only replace
 * the state, one passes the button and the new checked value to the activity's static
 * handleCheckedChange and then moves on, and one returns. The listener keeps no state of its own
 * apart from the activity it was built with.
 */
package app.ui.appwidgets.setting.listeners;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class BackupErrorConsumer2
        implements CompoundButton.OnCheckedChangeListener
{

    /**
     * Fixed at construction; the handler receives it as its first argument.
     */
    public final UnProtectedNoteWidgetSettingActivity activity2;

    public BackupErrorConsumer2(UnProtectedNoteWidgetSettingActivity activity)
    {
        this.activity2 = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked)
    {
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06eb\u06e5\u06d6\u06d8\u06db\u06e7\u06d7\u06d7\u06e6\u06db\u06e6\u06d9\u06e5\u06d6\u06df\u06e1\u06d6\u06e0\u06e4\u06e1\u06e2\u06e1\u06d8\u06ec\u06d7\u06e2\u06eb\u06e4\u06d6\u06e1\u06d9\u06dc\u06d6\u06e6\u06e1\u06e6\u06d6\u06d8";
        while (true)
        {
            // Each pass recomputes the key from the current state string; since break only leaves
            // the switch, the while loop runs until a case returns.
            switch (state
                    .hashCode()^0x32C
                    ^0xB8
                    ^0x318
                    ^0xF2B594A8)
            {
                case -1925189373:
                state = "\u06d8\u06d9\u06e5\u06d8\u06e1\u06d6\u06e8\u06d8\u06e8\u06db\u06dc\u06ec\u06ec\u06e6\u06e7\u06d7\u06d6\u06e5\u06e5\u06e5\u06eb\u06e6\u06da\u06e1\u06d6\u06e7\u06d8\u06d7\u06d9\u06e6\u06d8\u06d9\u06e4\u06e8\u06d8\u06dc\u06da\u06e4\u06e8\u06e7\u06ec";
                break;
                case -547193806:
                state = "\u06e8\u06d6\u06d6\u06d8\u06e0\u06e2\u06e4\u06e1\u06eb\u06d7\u06da\u06d6\u06e8\u06d8\u06e8\u06ec\u06df\u06ec\u06e2\u06e8\u06d8\u06e5\u06e7\u06dc\u06d8\u06dc\u06d9\u06e5\u06d6\u06e4\u06db\u06e0\u06e2\u06e6\u06d8\u06e5\u06d6\u06da\u06e0\u06ec\u06eb";
                break;
                case 970717218:
                state = "\u06d7\u06d6\u06d8\u06e8\u06eb\u06dc\u06dc\u06e5\u06df\u06e0\u06e8\u06e6\u06db\u06e4\u06e2\u06e4\u06e6\u06d8\u06e7\u06e5\u06e1\u06e1\u06eb\u06da\u06d8\u06e6\u06d8\u06e1\u06dc\u06e0\u06ec\u06e5\u06eb\u06e5\u06e4\u06e5\u06dc\u06d8\u06e1\u06db\u06e1\u06e5\u06d8\u06e0\u06db\u06e6\u06e4\u06e1\u06e1";
                break;
                case 1214898041:
                return;
                case 1805039746:
                // The handler call does not end the method: the state is replaced afterwards and
                // the loop continues until the return case.
                UnProtectedNoteWidgetSettingActivity.handleCheckedChange(this.activity2, buttonView, checked);
                state = "\u06e1\u06e1\u06ec\u06d7\u06e5\u06eb\u06da\u06d8\u06e6\u06d8\u06e0\u06eb\u06da\u06e4\u06db\u06db\u06da\u06e4\u06dc\u06d8\u06da\u06e7\u06eb\u06e8\u06d7\u06e6\u06ec\u06e1\u06d8\u06dc\u06df\u06da\u06e8\u06df\u06d9\u06d7\u06e8\u06d6\u06d8\u06ec\u06d6\u06dc\u06d8\u06d7\u06e4\u06dc";
                break;
                default:
            }
        }
    }
}
