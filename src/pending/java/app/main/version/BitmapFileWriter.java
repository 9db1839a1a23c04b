/*
 * Turns a click on a view into a call to the static NoteReviewSettingActivity.q1, passing the
 * stored activity and the clicked view. onClick loops over a switch keyed on a hash of a local
 * string, and each case swaps in a new string, invokes q1, or returns.
 */
package app.main.version;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BitmapFileWriter implements View.OnClickListener {
    /**
     * Set once in the constructor, and always the first argument q1 receives.
     */
    public final NoteReviewSettingActivity activity2;

    public BitmapFileWriter(NoteReviewSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        String value = "\u06e4\u06e6\u06eb\u06e5\u06ec\u06ec\u06e1\u06d8\u06df\u06d6\u06db\u06e5\u06d8\u06ec\u06d8\u06dc\u06e8\u06e6\u06d8\u06dc\u06e2\u06d9\u06d8\u06dc\u06e5\u06d8\u06df\u06dc\u06d8\u06eb";
        do {
            // The key is value.hashCode() XORed with four constants, so editing any constant or
            // literal changes which case each string selects.
            switch (value.hashCode() ^ 0x319 ^ 0x1c5 ^ 0x89 ^ 0xbee82afb) {
                case -1288516100:
                    NoteReviewSettingActivity.q1(this.activity2, view);
                    value = "\u06d9\u06df\u06e4\u06ec\u06d8\u06e2\u06da\u06ec\u06e5\u06d8\u06dc\u06d8\u06e8\u06ec\u06e2\u06d6\u06d8\u06e4\u06df\u06da\u06e2\u06e5\u06e1\u06ec\u06e1\u06eb\u06d8\u06e2\u06e7\u06e1\u06e8\u06db";
                    continue;
                case -675007984:
                    value = "\u06e8\u06e7\u06e6\u06d7\u06da\u06e6\u06d8\u06e1\u06e7\u06dc\u06df\u06df\u06e8\u06d9\u06e0\u06db\u06e7\u06da\u06ec\u06e0\u06d8\u06e1\u06ec\u06eb\u06dc\u06e6\u06e6\u06e5\u06d8\u06e2\u06e2\u06ec";
                    continue;
                case 54515106:
                    value = "\u06e4\u06ec\u06d8\u06df\u06ec\u06e1\u06d6\u06e7\u06e6\u06d8\u06db\u06e8\u06e1\u06d8\u06e1\u06d8\u06e6\u06e7\u06e5\u06e5\u06e0\u06db\u06e8\u06e7\u06e7\u06e0\u06ec\u06d9\u06e8\u06e1\u06e4\u06e6";
                    continue;
                case 1880730761:
                    // This is the only way out of the loop.
                    return;
                default:
                    continue;
            }
        } while (true);
    }
}
