/*
 * Bridges an androidx Observer to UnProtectedNoteWidgetSettingActivity: each emitted value is cast
 * to WidgetState.ChangeData and handed, with the stored activity, to the activity's static
 * applyData. The observer keeps only the activity given at construction. In onChanged a hash-keyed
 * loop of state strings moves through cases that only replace the string, the case that forwards
 * the data, and the case that returns.
 */
package app.feature.note.ui.appwidgets.listeners;

import androidx.lifecycle.Observer;

import app.feature.widget.data.model.WidgetState;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class ActivityObserver implements Observer {

    /**
     * Set once in the constructor and passed unchanged to every applyData call.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    public ActivityObserver(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        String string = "\u06d6\u06e4\u06d6\u06d8\u06db\u06e6\u06e6\u06d8\u06db\u06e2\u06e7\u06e6\u06d6\u06d8\u06df\u06e6\u06e0\u06d7\u06e1\u06db\u06d9\u06e6\u06e1\u06d8\u06e7\u06e6\u06d9\u06e1\u06d8\u06e8\u06d8\u06e5\u06e5\u06e7\u06d8\u06e6\u06d6\u06dc\u06e8\u06db\u06e8";
        // State machine driven by the hash of the current state string
        while (true) {
            // Each case value is matched against the state hash XORed with four constants, not the
            // raw hashCode.
            switch (string.hashCode() ^ 0x375 ^ 0x2fc ^ 0x33e ^ 0xc46b2969) {
                case -2105002432:
                    string = "\u06ec\u06da\u06d8\u06d8\u06eb\u06e2\u06e4\u06d6\u06da\u06e5\u06e6\u06d6\u06e4\u06e7\u06e4\u06dc\u06d8\u06d6\u06dc\u06d8\u06e5\u06d9\u06e7\u06e8\u06df\u06d7\u06e4\u06e1\u06e5\u06dc\u06e7\u06db\u06db\u06db\u06df\u06e8\u06e2\u06d6\u06d9\u06ec\u06df\u06e8\u06df\u06eb\u06e5\u06eb\u06db\u06d7\u06e7";
                    continue;
                case 654477564:
                    // Sole exit from onChanged.
                    return;
                case 1332309428:
                    string = "\u06d9\u06ec\u06e5\u06d8\u06e2\u06e1\u06e1\u06d8\u06e7\u06e5\u06da\u06e0\u06e6\u06e8\u06e1\u06ec\u06e6\u06e6\u06d8\u06e4\u06df\u06e5\u06e2\u06e4\u06e2\u06e5\u06db\u06d7\u06e2\u06e4\u06ec\u06dc\u06e4\u06e2\u06e8\u06e2\u06e8\u06d8\u06e4\u06d8\u06e2\u06e2\u06d9\u06e1\u06da\u06df\u06da\u06e1\u06db\u06d7";
                    continue;
                case 1533601658:
                    // The Observer is raw, so obj arrives as Object; the cast throws
                    // ClassCastException for any non-ChangeData value, while null passes the cast
                    // and reaches applyData as null.
                    UnProtectedNoteWidgetSettingActivity.applyData(this.activity, (WidgetState.ChangeData) obj);
                    string = "\u06e8\u06e4\u06eb\u06d9\u06e6\u06e4\u06e5\u06e2\u06ec\u06db\u06e8\u06e2\u06ec\u06e7\u06eb\u06e8\u06db\u06e5\u06d8\u06e0\u06d9\u06e5\u06d8\u06e8\u06e7\u06e0\u06e2\u06ec\u06d7\u06d7\u06eb\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
