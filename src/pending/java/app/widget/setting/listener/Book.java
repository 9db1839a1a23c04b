/*
 * Adapts UnProtectedNoteWidgetSettingActivity to CompoundButton.OnCheckedChangeListener: on each
 * checked-state change it passes the stored activity, the button and the new state to the
 * activity's static method g1.
 */
package app.widget.setting.listener;

import android.widget.CompoundButton;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

/**
 * The activity's handler is a static method taking the activity as its first argument, so it
 * cannot be registered directly. This class binds the activity in a field so it can.
 */
public final class Book implements CompoundButton.OnCheckedChangeListener {

    /**
     * The activity is stored at construction and passed on every callback, keeping the listener
     * tied to that one instance.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    public Book(final UnProtectedNoteWidgetSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean collect) {
        String s = "\u06d8\u06ec\u06da\u06e8\u06e2\u06eb\u06e0\u06e2\u06e1\u06d8\u06e7\u06e2\u06da\u06e6\u06d9\u06dc\u06e1\u06d8\u06da\u06dc\u06e6\u06e2\u06da\u06e8\u06d8\u06e6\u06db\u06dc\u06d9\u06d8\u06d8";
        // Each step is chosen by the hash of the current state string
        while (true) {
            switch (s.hashCode() ^ 0xE2 ^ 0x14B ^ 0x1B4 ^ 0xFA6E868A) {
                case -554810252: {
                    // The activity, the button and the flag are passed in that order, matching
                    // g1's parameter list.
                    UnProtectedNoteWidgetSettingActivity.g1(this.activity, compoundButton, collect);
                    s = "\u06e1\u06e7\u06d6\u06d8\u06db\u06ec\u06e2\u06d6\u06d6\u06ec\u06ec\u06dc\u06d6\u06d8\u06db\u06e1\u06d8\u06e4\u06eb\u06e2\u06da\u06da\u06eb\u06dc\u06da\u06da\u06e7\u06d6\u06e4\u06e5\u06db\u06d8\u06d8\u06e4\u06e2\u06e1\u06d8\u06d8\u06d6\u06dc\u06e4\u06df\u06da\u06e8\u06e8\u06e0\u06eb\u06e6\u06e5\u06e7\u06db\u06e6\u06d8\u06dc\u06dc\u06e6\u06d8\u06e1\u06e4\u06e5\u06d8";
                    continue;
                }
                case 235743741: {
                    // The loop can be left only here, and the listener returns nothing to Android.
                    return;
                }
                default: {
                    continue;
                }
                case -1830923410: {
                    s = "\u06e4\u06e1\u06e5\u06d8\u06eb\u06e4\u06d6\u06d8\u06e6\u06e6\u06e7\u06ec\u06df\u06e2\u06e1\u06eb\u06ec\u06e0\u06e2\u06e7\u06e5\u06e0\u06e4\u06d7\u06df\u06e7\u06e1\u06d7\u06e4\u06dc\u06db";
                    continue;
                }
                case -1028628400: {
                    s = "\u06ec\u06e1\u06df\u06e1\u06df\u06e1\u06d8\u06da\u06db\u06dc\u06e6\u06dc\u06d6\u06d8\u06e8\u06d8\u06d8\u06e4\u06d6\u06e5\u06e0\u06e5\u06db\u06e5\u06e4\u06dc\u06da\u06e0\u06eb\u06e4\u06d8\u06d7\u06e5\u06e0\u06ec\u06e8\u06da\u06e5\u06d8\u06e2\u06d7\u06d6\u06e2\u06d8\u06e8";
                    continue;
                }
                case -641717482: {
                    s = "\u06e2\u06e1\u06e1\u06d8\u06e4\u06d8\u06e4\u06eb\u06e7\u06e5\u06eb\u06e7\u06e1\u06d8\u06e4\u06e5\u06e5\u06d8\u06d8\u06dc\u06d8\u06e0\u06d9\u06e5\u06d8\u06dc\u06d7\u06dc\u06e4\u06e8\u06e6\u06d8\u06e4\u06eb\u06e1\u06e0\u06e2\u06d6\u06dc\u06e4\u06d6";
                    continue;
                }
            }
        }
    }
}
