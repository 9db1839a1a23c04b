/*
 * Implements ActionCallback so that initialize hands a stored activity and SettingHelper to
 * UnProtectedNoteWidgetSettingActivity.J1. Both references are fixed in the constructor, and a
 * hash-switched state loop controls when J1 is called and when the method returns.
 */
package app.ui.appwidgets.setting.widget.listeners;

import app.core.common.callback.ActionCallback;
import app.ui.common.setting.helper.SettingHelper;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class ChapterKeywordHandler implements ActionCallback {
    /**
     * First argument to J1; fixed at construction.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;
    /**
     * Second argument to J1. It is kept alongside the activity so that initialize needs no
     * parameters.
     */
    public final SettingHelper helper;

    /**
     * Stores both references as given, without null checks.
     */
    public ChapterKeywordHandler(UnProtectedNoteWidgetSettingActivity unprotectednotewidgetsettingactivity, SettingHelper settinghelper) {
        activity = unprotectednotewidgetsettingactivity;
        helper = settinghelper;
    }

    @Override
    public final void initialize() {
        // State-driven dispatch; one state forwards the helper to the activity.
        String s = "\u06df\u06db\u06dc\u06d8\u06e2\u06e5\u06d8\u06e7\u06e2\u06e5\u06e6\u06e6\u06d8\u06e5\u06dc\u06d9\u06db\u06df\u06e8\u06e1\u06e6\u06df\u06e2\u06eb\u06d8\u06d8\u06dc\u06e7\u06e1\u06d6\u06da\u06eb\u06e0\u06e1\u06df\u06e5\u06eb\u06d6";
        // The state string's hash, XORed with four constants that amount to one mask, picks the
        // case. The default case only breaks the switch, so the do-while repeats with s unchanged.
        do
            switch (((s.hashCode() ^ 0x2cf) ^ 0x356) ^ 0x23e ^ 0xc9a29483) {
            default:
                break;

            case -1975056995: 
                s = "\u06d8\u06d8\u06e8\u06d8\u06e1\u06e4\u06e8\u06e0\u06df\u06ec\u06e5\u06e2\u06e1\u06d8\u06d7\u06d9\u06da\u06e0\u06e0\u06d6\u06e8\u06df\u06ec\u06d8\u06dc\u06e1\u06d8\u06e5\u06eb\u06d6\u06d8\u06dc\u06d6\u06d7\u06e6\u06e7\u06d9\u06da\u06e8\u06e7\u06ec\u06eb\u06dc\u06dc\u06ec\u06e4";
                break;

            // Passes the activity and helper to J1 in the order they were stored.
            case -1601928701: 
                UnProtectedNoteWidgetSettingActivity.J1(activity, helper);
                s = "\u06e0\u06df\u06dc\u06ec\u06e2\u06e5\u06d8\u06d8\u06dc\u06d8\u06d8\u06d6\u06e0\u06e5\u06d8\u06e6\u06d9\u06e7\u06e4\u06e5\u06d9\u06ec\u06db\u06e2\u06e7\u06ec\u06d6\u06d8\u06e7\u06d6\u06e4\u06e6\u06ec\u06e6\u06d8\u06e6\u06e7\u06e5\u06e7\u06db\u06d8\u06d8";
                break;

            // The only way out of the loop besides an exception thrown by J1.
            case 1360375550: 
                return;
            }
        while (true);
    }
}
