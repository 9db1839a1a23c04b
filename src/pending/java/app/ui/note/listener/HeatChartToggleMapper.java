/*
 * Runnable that delivers one int, fixed at construction, to NoteReviewSettingActivity's static
 * onValuePosted together with the captured activity. Both fields are final, so if the same
 * instance is posted again it delivers the same pair again.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class HeatChartToggleMapper implements Runnable {
    public final NoteReviewSettingActivity noteReviewSettingActivity;
    /**
     * The int given to the constructor, forwarded unchanged; its range is not checked here.
     */
    public final int bitmap;

    public HeatChartToggleMapper(NoteReviewSettingActivity noteReviewSettingActivity, int i) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
        this.bitmap = i;
    }

    @Override
    public final void run() {
        // Flattened control flow: hands the value to the activity once, then returns.
        String str = "\u06e2\u06d6\u06e7\u06d8\u06d6\u06dc\u06e0\u06e4\u06e4\u06d8O\u06e8\u06e0\u06e5\u06d8\u06da\u06e6\u06e8\u06d8\u06d8\u06db\u06e1\u06d8\u06ec\u06e0\u06e5\u06e8\u06e7\u06e8\u06d8\u06eb\u06e6\u06e5\u06d8\u06ec\u06dc\u06df\u06e0\u06dc\u06db\u06d8\u06e5\u06d8\u06da\u06e0\u06d8\u06ec\u06d6\u06e8\u06e4\u06e2";
        while (true) {
            // The state string's hash, mixed with constants, selects the next case; the only exit
            // from the loop is the return case.
            switch (str.hashCode() ^ 0x27e ^ 0x1f7 ^ 0x1c ^ 0x9f19eca4) {
                case 1128720330:
                    // The call comes before str is reassigned, so an exception thrown by
                    // onValuePosted escapes run without reaching the return case.
                    NoteReviewSettingActivity.onValuePosted(this.noteReviewSettingActivity, this.bitmap);
                    str = "\u06ec\u06db\u06d7\u06d8\u06d7\u06da\u06da\u06e1\u06e2\u06e8\u06da\u06e0\u06eb\u06d6\u06df\u06e8\u06e4\u06dc\u06d8\u06e5\u06db\u06dc\u06d8\u06dc\u06dc\u06dc\u06d8\u06d6\u06d7\u06ec\u06e8\u06d8\u06e8\u06d8\u06e4\u06e6\u06e6\u06d7\u06db\u06e8\u06ec\u06db\u06d6\u06d8\u06db\u06d7\u06d6\u06db\u06dc\u06da\u06e1\u06d9\u06d7";
                    break;
                case 1626840181:
                    str = "\u06e6\u06d9\u06e1\u06df\u06d7\u06e5\u06dc\u06e5\u06e2\u06df\u06e8\u06db\u06eb\u06e8\u06d7\u06eb\u06e8\u06db\u06e1\u06e1\u06e6\u06dc\u06d7\u06d7\u06e7\u06ec\u06d7\u06d7\u06d6\u06d9\u06e4\u06e5\u06d8\u06e2\u06e4\u06dc\u06d8";
                    break;
                case 1730832073:
                    return;
            }
        }
    }
}
