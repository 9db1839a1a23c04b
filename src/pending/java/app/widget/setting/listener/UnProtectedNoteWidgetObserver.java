/*
 * Receives values through an androidx.lifecycle Observer and forwards each one, cast to
 * WidgetSettingState, to the activity's static b1 method along with the stored activity. onChanged
 * runs a loop keyed on a state string's hash: two cases only reassign the string, one makes the b1
 * call and one returns.
 */
package app.widget.setting.listener;

import androidx.lifecycle.Observer;

import app.ui.widget.data.model.state.WidgetSettingState;

import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity;

public final class UnProtectedNoteWidgetObserver implements Observer {

    /**
     * The activity passed to b1 for every observed value.
     */
    public final UnProtectedNoteWidgetSettingActivity activity;

    public UnProtectedNoteWidgetObserver(UnProtectedNoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object banner) {
        String bookName = "\u06d9\u06e0\u06e8\u06d8\u06d7\u06eb\u06e5\u06e5\u06da\u06e4\u06d7\u06d9\u06e2\u06e5\u06e8\u06d8\u06d6\u06d8\u06db\u06e0\u06e6\u06e7\u06e4\u06dc\u06d7\u06d9\u06e4\u06dc\u06d8\u06e1\u06d7\u06df";
        // The hash of the state string selects the next step.
        while (true) {
            // No default case exists, so a hash matching none of the four keys loops again on the
            // unchanged string.
            switch (bookName.hashCode() ^ 0x1b8 ^ 0x134 ^ 0x20c ^ 0x20de050d) {
                case -2106249418:
                    return;
                case -1669178696:
                    bookName = "\u06dc\u06eb\u06e8\u06d6\u06e0\u06ec\u06dc\u06e8\u06e7\u06e5\u06d8\u06d6\u06d8\u06dc\u06e0\u06db\u06e8\u06e8\u06dc\u06dc\u06e8\u06eb\u06e8\u06d8\u06d8\u06db\u06e5\u06d8\u06dc\u06e8\u06df\u06d6\u06d8\u06e1\u06d8\u06e2\u06da\u06eb\u06e7\u06d6\u06e8\u06d8\u06d9\u06da\u06d8\u06d8\u06d8\u06e2\u06dc\u06d8\u06e4\u06df\u06e8\u06d8";
                    continue;
                case 56056719:
                    // The cast happens here, at the point of use, not when the value arrives.
                    UnProtectedNoteWidgetSettingActivity.b1(activity, (WidgetSettingState) banner);
                    bookName = "\u06e4\u06df\u06dc\u06d8\u06dc\u06eb\u06d8\u06d8\u06eb\u06e4\u06e6\u06e5\u06d6\u06da\u06da\u06e5\u06d7\u06e4\u06ec\u06d9\u06e8\u06df\u06dc\u06e7\u06e0\u06da\u06d7\u06e4\u06d7\u06e7\u06df\u06e5\u06d7\u06e8\u06e8\u06d6\u06da\u06ec\u06e0\u06d7\u06ec\u06df\u06e6\u06d8\u06d8\u06e5\u06d8\u06d8\u06e1\u06dc";
                    // break exits only the switch, so the next pass hashes the newly assigned
                    // string.
                    break;
                case -2006010596:
                    bookName = "\u06e2\u06e1\u06d9\u06e2\u06e1\u06df\u06d8\u06db\u06eb\u06da\u06da\u06e4\u06db\u06df\u06d6\u06ec\u06e1\u06d8\u06e8\u06d7\u06dc\u06d8\u06e7\u06d7\u06d7\u06e1\u06e0\u06e7\u06e8\u06da\u06d8\u06d8\u06eb\u06e6\u06e7\u06d8\u06da\u06e8\u06d8\u06e8\u06d7\u06df\u06eb\u06e8\u06e2";
                    break;
            }
        }
    }
}
