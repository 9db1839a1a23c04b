/*
 * Relays a compound button's checked-state change to UnProtectedNoteWidgetSettingActivity.t1,
 * passing the stored activity, the button and the new state. The listener keeps only the activity
 * reference, set once when it is built.
 */
package app.ui.appwidgets.setting.widget.listeners;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class BackupDateConsumer implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * The activity passed to t1 as its first argument; final, so each listener stays bound to one
     * activity for its lifetime.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    /**
     * Stores the reference without checking it, so a null activity reaches t1 as it is.
     */
    public BackupDateConsumer(UnProtectedNoteWidgetSettingActivity unprotectednotewidgetsettingactivity) {
        activity = unprotectednotewidgetsettingactivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // State-driven dispatch; one state forwards the change to the activity.
        String s = "\u06e7\u06e6\u06da\u06d8\u06d6\u06d9\u06e6\u06dc\u06e6\u06d8\u06db\u06ec\u06db\u06dc\u06d9\u06dc\u06d6\u06e8\u06e8\u06d8\u06e1\u06e6\u06d6\u06d8\u06da\u06d9\u06df\u06d6\u06e0\u06d8\u06d8\u06d7\u06e7\u06dc\u06d7\u06db\u06db\u06e6\u06d9\u06e8\u06d8\u06e1\u06ec\u06d8\u06e5\u06e2\u06e4\u06da\u06d6\u06dc\u06e0\u06e7\u06e7";
        // Each pass hashes the state string and XORs it with four constants, which by
        // associativity act as one mask, 0x1c78e552. String.hashCode is fixed by the Java spec, so
        // every call visits the same chain of states.
        do
            switch ((((s.hashCode() ^ 0x24d) ^ 0x1f5) ^ 0x32) ^ 0x1c78e6d8) {
            // An unmatched value leaves s as it is, and the do-while runs the same test again.
            default:
                break;

            case -859814927: 
                s = "\u06e7\u06ec\u06d6\u06e4\u06ec\u06df\u06e1\u06eb\u06e2\u06dc\u06d9\u06d7\u06d8\u06da\u06e7\u06d9\u06e7\u06e7\u06eb\u06e4\u06e0\u06da\u06e0\u06d9\u06da\u06ec\u06e6\u06d8\u06dc\u06e5\u06e1\u06db\u06e6\u06d8\u06ec\u06ec\u06da\u06e7\u06e5\u06e1\u06d8\u06da\u06eb\u06dc\u06d8";
                break;

            case 839742569: 
                s = "\u06d9\u06dc\u06e0\u06e6\u06e7\u06e8\u06ec\u06db\u06d8\u06e4\u06d6\u06e1\u06e8\u06e8\u06da\u06da\u06dc\u06d6\u06dc\u06eb\u06da\u06db\u06db\u06e5\u06e4\u06dc\u06e8\u06d8\u06e0\u06e2\u06d6";
                break;

            case 952036474: 
                UnProtectedNoteWidgetSettingActivity.t1(activity, compoundbutton, flag);
                s = "\u06db\u06d7\u06d8\u06d8\u06dc\u06e5\u06e7\u06d8\u06da\u06e1\u06e6\u06d8\u06dc\u06e4\u06d7\u06df\u06d9\u06dc\u06d9\u06e5\u06df\u06e7\u06df\u06e6\u06e7\u06ec\u06e8\u06e1\u06da\u06e6\u06eb\u06eb\u06db\u06eb\u06eb\u06e7\u06e5\u06d8\u06d8\u06dc\u06d9\u06e6\u06ec\u06d8\u06dc";
                break;

            case 1403212094: 
                s = "\u06e7\u06e4\u06d8\u06d8\u06dc\u06da\u06ec\u06e0\u06d8\u06d7\u06d6\u06df\u06e5\u06d8\u06d6\u06db\u06e7\u06e2\u06e1\u06d8\u06ec\u06df\u06df\u06df\u06e2\u06ec\u06e2\u06e5\u06e1\u06d8\u06e0\u06db\u06e8\u06eb\u06e8\u06e8\u06e0\u06d7\u06e8\u06d8\u06e5\u06dc\u06e0\u06db\u06e4\u06e8\u06e5\u06dc\u06d6\u06eb\u06e1\u06d8\u06e8\u06d8\u06e6\u06d8\u06eb\u06db\u06eb";
                break;

            // The loop ends here only, unless t1 throws.
            case 482205739: 
                return;
            }
        while (true);
    }
}
