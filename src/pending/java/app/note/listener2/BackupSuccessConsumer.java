/*
 * Relays a note widget update callback to the static NoteReviewSettingActivity.onWidgetRefreshed,
 * passing the activity captured at construction. The callback runs a state loop whose cases change
 * the state string, make that call, or return.
 */
package app.note.listener2;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

/**
 * Ties one NoteReviewSettingActivity to a NoteWidgetCallback for the lifetime of the instance.
 */
public final class BackupSuccessConsumer implements app.feature.note.ui.NoteWidgetCallback {

    public final NoteReviewSettingActivity database;

    public BackupSuccessConsumer(NoteReviewSettingActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onWidgetUpdate() {
        // Steps are selected by the hash of the current state string
        String s = "\u06d8\u06d6\u06e6\u06da\u06dc\u06d6\u06d8\u06e0\u06eb\u06e7\u06d6\u06e1\u06d9\u06ec\u06ec\u06e7\u06e7\u06e4\u06da\u06d6\u06e5\u06da\u06d6\u06db\u06e4\u06da\u06e1\u06e2\u06e1\u06df\u06d9\u06d9\u06e8\u06e8\u06ec\u06dc\u06db\u06eb\u06d7\u06e0\u06e6\u06d8\u06d6";
        while (true) {
            // The key is the hashCode of s XORed with four constants of this class's own, then
            // matched against the case values below.
            switch ((((s.hashCode() ^ 0x18f) ^ 0x31d) ^ 0x35) ^ 0xcdd60d61) {
                case -1957250292:
                    s = "\u06e1\u06eb\u06e7\u06da\u06e8\u06dc\u06d8\u06e4\u06e5\u06dc\u06e5\u06d7\u06db\u06e0\u06eb\u06e8\u06d6\u06dc\u06dc\u06d8\u06e2\u06e5\u06d6\u06d8\u06e0\u06e7\u06da\u06d8\u06eb\u06e1\u06e8\u06df\u06e6\u06d6\u06e0\u06e6\u06e1\u06e5\u06e4\u06e1\u06d7\u06e5\u06d8\u06d6\u06d9\u06e0\u06e1\u06eb\u06e0\u06d7\u06e0\u06dc\u06e2\u06d9\u06dc\u06e6\u06d9";
                    break;
                case 664221014:
                    return;
                case 1488851830:
                    // After the refresh call the loop does not return; it sets a new state string
                    // and runs the switch again.
                    NoteReviewSettingActivity.onWidgetRefreshed(this.database);
                    s = "\u06d9\u06dc\u06e1\u06e5\u06e6\u06e6\u06d8\u06e5\u06e4\u06e4\u06e7\u06d8\u06eb\u06d7\u06e4\u06d8\u06d8\u06d7\u06e4\u06e5\u06db\u06db\u06e5\u06d6\u06db\u06db\u06d6\u06e6\u06d8\u06d8\u06d7\u06d7\u06e8\u06eb\u06e4\u06e0\u06db\u06ec\u06e6";
                    break;
            }
        }
    }
}
