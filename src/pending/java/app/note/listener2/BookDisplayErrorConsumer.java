/*
 * Relays a note widget update to the static NoteReviewSettingActivity.onWidgetUpdated for the
 * activity kept from construction. The callback uses the same state loop: each case swaps the
 * state string, makes that single call, or returns.
 */
package app.note.listener2;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

/**
 * Implements the same callback interface as BackupSuccessConsumer, but the activity method it
 * calls is onWidgetUpdated rather than onWidgetRefreshed.
 */
public final class BookDisplayErrorConsumer implements app.feature.note.ui.NoteWidgetCallback {

    public final NoteReviewSettingActivity database;

    public BookDisplayErrorConsumer(NoteReviewSettingActivity activity) {
        this.database = activity;
    }

    @Override
    public final void onWidgetUpdate() {
        // Steps are selected by the hash of the current state string
        String s = "\u06d9\u06e2\u06e2\u06d9\u06d8\u06d6\u06e0\u06db\u06da\u06e6\u06ec\u06d6\u06d8\u06d7\u06e8\u06d6\u06eb\u06da\u06e1\u06e1\u06df\u06e0\u06df\u06eb\u06d7\u06e4\u06eb\u06e4\u06e8\u06e0\u06d6\u06d8";
        while (true) {
            // The key is the hashCode of s XORed with four fixed constants; only the cases below
            // are acted on.
            switch ((((s.hashCode() ^ 0x2db) ^ 0x28d) ^ 0x288) ^ 0xa194d83c) {
                case -1565932262:
                    s = "\u06d7\u06ec\u06e1\u06d8\u06d7\u06e7\u06ec\u06e1\u06eb\u06d6\u06d8\u06e5\u06e2\u06df\u06e1\u06e4\u06e7\u06db\u06db\u06d9\u06d9\u06eb\u06e2\u06e2\u06d8\u06eb\u06d9\u06db\u06e5\u06e2\u06dc\u06da\u06e6\u06e2\u06d9\u06dc\u06db\u06d7\u06d8\u06e5\u06d7\u06e4\u06ec\u06dc\u06d8\u06df\u06e7\u06e6\u06d8\u06e1\u06df\u06e2\u06df\u06e1\u06e4\u06da\u06e6\u06e6";
                    break;
                case -1113794994:
                    // After the update call the state string is replaced, so the loop runs once
                    // more before it can reach the return.
                    NoteReviewSettingActivity.onWidgetUpdated(this.database);
                    s = "\u06d6\u06d6\u06e2\u06eb\u06d8\u06d7\u06df\u06e6\u06e2\u06e7\u06df\u06d8\u06d8\u06df\u06e8\u06e7\u06e4\u06e0\u06e4\u06e0\u06da\u06e8\u06e1\u06e8\u06e7\u06d8\u06d8\u06d8\u06d8\u06e5\u06e2\u06d6\u06df\u06df\u06e0\u06e2\u06d6\u06d7";
                    break;
                case 1591893399:
                    // The only way out of the loop; the callback returns nothing.
                    return;
            }
        }
    }
}
