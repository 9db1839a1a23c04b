/*
 * Turns a LifecycleStartListener onStart callback into a call to NoteReviewSettingActivity's
 * static onReviewStart with the activity captured at construction. Beyond that final reference it
 * holds nothing, so nothing here stops repeated onStart calls from each triggering onReviewStart
 * again.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class NoteItem implements app.common.lifecycle.callback.LifecycleStartListener {
    public final NoteReviewSettingActivity activity;

    public NoteItem(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Flattened control flow: notifies the activity once, then returns.
        String str = "\u06d6\u06e7\u06e5\u06d7\u06da\u06dc\u06d7\u06e6\u06d8\u06e8\u06e0\u06df\u06e2\u06e0\u06e1\u06d9\u06d8\u06e6\u06da\u06df\u06da\u06e6\u06e5\u06e1\u06db\u06d6\u06d8\u06d9\u06e1\u06e1\u06e8\u06e2\u06e6\u06df\u06d8\u06e8";
        while (true) {
            // The hash of str, mixed with constants, chooses the case; after onReviewStart runs,
            // str is replaced rather than returning directly, so exit still goes through the
            // return case.
            switch (str.hashCode() ^ 0xf7 ^ 0x311 ^ 0x333 ^ 0x6b4e0f2c) {
                case -545879094:
                    str = "\u06df\u06e8\u06d8\u06dc\u06e5\u06d7\u06e1\u06e7\u06d7\u06e5\u06e8\u06e5\u06e8\u06e0\u06e6\u06d8\u06e8\u06e2\u06d9\u06db\u06dc\u06eb\u06d6\u06df\u06e6\u06e7\u06d6\u06d6\u06ec\u06dc\u06e1\u06e8\u06e0\u06e8\u06e8\u06e6\u06e0\u06eb\u06df\u06db\u06da\u06e6";
                    break;
                case -304631866:
                    NoteReviewSettingActivity.onReviewStart(this.activity);
                    str = "\u06e1\u06d7\u06e7\u06ec\u06e0\u06d6\u06ec\u06db\u06d8\u06e8\u06e5\u06e7\u06e5\u06e8\u06df\u06db\u06df\u06e6\u06d8\u06e6\u06e5\u06e1\u06eb\u06d7\u06da\u06e5\u06da\u06e1\u06e7\u06d8\u06d7";
                    break;
                case 1078392223:
                    return;
            }
        }
    }
}
