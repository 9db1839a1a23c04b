/*
 * Forwards each checked-state change on a compound button to NoteWidgetSettingActivity.z1,
 * together with the activity this listener was built with. A loop keyed on the hash of a state
 * string decides when that call runs and when the method returns.
 */
package app.ui.appwidgets.setting.widget.listeners;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class BackupErrorConsumer implements CompoundButton.OnCheckedChangeListener {
    /**
     * The activity given to z1; it is assigned once in the constructor and never replaced.
     */
    public final NoteWidgetSettingActivity activity;

    /**
     * Keeps the given activity with no null check; z1 receives whatever was passed here.
     */
    public BackupErrorConsumer(NoteWidgetSettingActivity notewidgetsettingactivity) {
        activity = notewidgetsettingactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // State-driven dispatch; one state forwards the change to the activity.
        String s = "\u06d6\u06dc\u06e1\u06d8\u06e2\u06e5\u06df\u06e4\u06dc\u06e1\u06e4\u06d9\u06d8\u06d8\u06e2\u06d8\u06d7\u06d7\u06df\u06d8\u06e7\u06e1\u06ec\u06db\u06d7\u06d8\u06e8\u06d8\u06e4\u06d8\u06e0\u06e7\u06e5\u06d8\u06d7\u06d9\u06d8\u06e4\u06e4\u06dc\u06e5\u06dc\u06e1\u06db\u06e6\u06e8\u06d8\u06e2\u06e1\u06e4\u06df\u06d8\u06df\u06e0\u06e1";
        // The XOR chain collapses to one mask, 0x4ddee219, applied to the state string's hash.
        // Because String.hashCode is deterministic, the order of cases reached is the same on
        // every call.
        do
            switch (((s.hashCode() ^ 0x2b7) ^ 0x176) ^ 0x303 ^ 0x4ddee2db) {
            // Breaking here only leaves the switch; the do-while then repeats the test with s
            // unchanged.
            default:
                break;

            case -2032174199: 
                s = "\u06d8\u06e0\u06e6\u06d8\u06d8\u06d7\u06d8\u06d8\u06dc\u06dc\u06e1\u06e6\u06e1\u06d8\u06e0\u06e4\u06e7\u06e1\u06db\u06d8\u06d8\u06e5\u06dc\u06d9\u06d8\u06d7\u06d6\u06d8\u06e8\u06d8\u06db\u06d7\u06df\u06e2\u06df\u06e6\u06e1\u06d8\u06d7\u06d7\u06e2\u06d8\u06d8\u06d9\u06da\u06dc";
                break;

            case 322153490: 
                s = "\u06e7\u06e6\u06d6\u06d6\u06e2\u06e1\u06d7\u06df\u06d8\u06e6\u06dc\u06e7\u06d8\u06e5\u06da\u06e1\u06e2\u06e2\u06e4\u06e5\u06d9\u06d8\u06eb\u06d9\u06db\u06d7\u06ec\u06db\u06d7\u06e4\u06d8\u06d8\u06d7\u06e8\u06ec\u06e8\u06d8\u06df\u06e8\u06e7\u06d6\u06da\u06dc\u06d6\u06d7\u06dc\u06e4\u06e0\u06db";
                break;

            case 1836133720: 
                s = "\u06d7\u06da\u06e1\u06d8\u06db\u06df\u06e0\u06da\u06d6\u06e7\u06da\u06e6\u06e0\u06df\u06da\u06ec\u06eb\u06d8\u06df\u06e6\u06d8\u06da\u06e2\u06ec\u06e6\u06d8\u06df\u06e4\u06e1\u06e6\u06e6\u06e8\u06e1\u06db\u06e6\u06d8\u06db\u06d7\u06e1\u06d8";
                break;

            case 2063981658: 
                // Receives the activity, the button and the checked flag in the order Android
                // supplied the last two.
                NoteWidgetSettingActivity.z1(activity, compoundbutton, flag);
                s = "\u06d8\u06e6\u06e8\u06d8\u06eb\u06e5\u06d9\u06d8\u06d8\u06d8\u06e6\u06e7\u06e5\u06d8\u06d7\u06d7\u06e1\u06dc\u06d7\u06d7\u06df\u06e7\u06e5\u06d8\u06df\u06e7\u06e0\u06e4\u06d6\u06db\u06e1\u06e4\u06d8";
                break;

            // Sole exit from the loop apart from an exception out of z1.
            case -1031166374: 
                return;
            }
        while (true);
    }
}
