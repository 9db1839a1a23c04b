/*
 * Makes clicks on a view call NoteReviewSettingActivity's static method y1, passing the activity
 * captured by the constructor and the view that was clicked. onClick does this from within a loop
 * that rehashes a state string on each pass, where a case either swaps in another string, performs
 * the call and then swaps, or returns.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class TimelineView implements View.OnClickListener {
    /**
     * Not null-checked here, so whatever the constructor received is passed to y1 as is.
     */
    public final NoteReviewSettingActivity activity2;

    public TimelineView(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity2 = noteReviewSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str2 = "\u06e7\u06db\u06d6\u06d8\u06e2\u06e8\u06d7\u06eb\u06df\u06db\u06d7\u06ec\u06da\u06e5\u06eb\u06e4\u06d9\u06d7\u06e8\u06d7\u06ec\u06e5\u06da\u06e0\u06e6\u06e5\u06d8\u06ec\u06e5\u06e1\u06d8\u06eb\u06d6\u06e7\u06db\u06e6\u06eb\u06d8\u06e8\u06e7\u06d8\u06e5\u06eb\u06e7\u06e8\u06e6\u06d8\u06e7\u06e4\u06eb\u06d9\u06da\u06d6\u06ec\u06e8\u06d8";
        while (true) {
            // Each pass computes the hashCode of str2 and XORs it with 0x191, 0x331, 0xeb and
            // 0xfc2587e1 to get the value matched against the case labels.
            switch (str2.hashCode() ^ 0x191 ^ 0x331 ^ 0xeb ^ 0xfc2587e1) {
                case -1303322603:
                    str2 = "\u06dc\u06ec\u06df\u06d9\u06d7\u06e7\u06e6\u06d7\u06d8\u06d8\u06dc\u06e4\u06e1\u06d8\u06d8\u06ec\u06e4\u06ec\u06e4\u06db\u06e7\u06e4\u06e8\u06d8\u06e1\u06e7\u06eb\u06ec\u06d9\u06ec\u06e7\u06eb\u06e8\u06df\u06db\u06e8\u06d8\u06e0\u06e1\u06e4\u06e7\u06ec\u06ec\u06e0\u06e1\u06e4";
                    break;
                case -291702311:
                    str2 = "\u06d9\u06eb\u06d6\u06da\u06d9\u06e1\u06d8\u06e8\u06d9\u06db\u06d8\u06e8\u06da\u06d8\u06d9\u06d9\u06e6\u06ec\u06df\u06d8\u06e8\u06d8\u06d9\u06e1\u06dc\u06d8\u06e2\u06e2\u06d9\u06d9\u06e8\u06d7\u06e6\u06d6\u06e4\u06eb\u06db\u06e1\u06d8\u06e1\u06d9\u06e1\u06eb\u06df\u06e1\u06d8\u06db\u06dc\u06da\u06da\u06e2\u06e8\u06d8\u06e8\u06da\u06e2\u06e1\u06ec\u06e7";
                    break;
                case 1194437284:
                    // Returning here ends the listener, and no other case leaves the while loop.
                    return;
                case 1851975694:
                    // The clicked view goes to y1 unmodified, before str2 is reassigned.
                    NoteReviewSettingActivity.y1(this.activity2, view);
                    str2 = "\u06d8\u06da\u06eb\u06e1\u06eb\u06e1\u06d8\u06e2\u06eb\u06e6\u06db\u06d8\u06e1\u06d6\u06dc\u06e0\u06d8\u06d8\u06e2\u06da\u06e6\u06d9\u06d6\u06e4\u06e1\u06e1\u06da\u06e4\u06da\u06e1\u06da\u06d8\u06e2\u06d6\u06e0\u06eb\u06e5\u06ec\u06e7\u06e2\u06e1\u06db\u06d6\u06d8";
                    break;
            }
        }
    }
}
