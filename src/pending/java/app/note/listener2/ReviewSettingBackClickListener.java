/*
 * Routes a view click to NoteReviewSettingActivity.handleBackClick, using the activity fixed at
 * construction. onClick is a loop that switches on a value derived from a string. Its cases swap
 * that string, make the single handler call, or return. The only work beyond the loop itself is
 * that call.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class ReviewSettingBackClickListener implements View.OnClickListener {
    /**
     * Final and assigned only in the constructor, so the listener is tied to one activity for its
     * lifetime.
     */
    public final NoteReviewSettingActivity activity2;

    public ReviewSettingBackClickListener(NoteReviewSettingActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View view) {
        // Initial state string. Its text matters only through its hashCode, which the switch below
        // turns into a case key.
        String str = "\u06e0\u06e5\u06db\u06e6\u06e5\u06dc\u06e1\u06d9\u06dc\u06d7\u06e5\u06da\u06d8\u06da\u06d6\u06d6\u06e6\u06e8\u06d8\u06da\u06d6\u06d8\u06d8\u06e6\u06e0\u06e7\u06dc\u06e6\u06e7\u06d8\u06e8\u06e8\u06e7\u06e7\u06d7\u06e1\u06e5\u06df\u06d9\u06e6\u06eb\u06d6\u06d8\u06e8\u06e1\u06d7\u06e2\u06e5\u06d9\u06eb\u06d8\u06e4\u06ec\u06da\u06da\u06d6\u06d7\u06d8";
        while (true) {
            // The key is the state's hashCode XORed with four constants. The matching case decides
            // the next step. The default branch changes nothing, so the loop leaves only through
            // the return case.
            switch (str.hashCode() ^ 0x1c6 ^ 0x34c ^ 0x26e ^ 0x4641d54c) {
                case -1994314659:
                    str = "\u06ec\u06e0\u06e8\u06d8\u06e5\u06d7\u06e0\u06e8\u06e4\u06e1\u06d8\u06eb\u06d8\u06e1\u06d8\u06e6\u06e7\u06d8\u06da\u06e7\u06ec\u06eb\u06e0\u06e5\u06d7\u06e6\u06dc\u06e1\u06d9\u06d6\u06e1\u06e1\u06e1\u06d8\u06d9\u06e5\u06df\u06e5\u06e0\u06e5";
                    break;
                case -1520833611:
                    // The only exit from onClick.
                    return;
                case 1419376302:
                    // Passes the clicked view through unchanged, together with the stored
                    // activity, because the handler is static.
                    NoteReviewSettingActivity.handleBackClick(this.activity2, view);
                    str = "\u06e6\u06db\u06e8\u06dc\u06e0\u06d8\u06ec\u06da\u06e2\u06e1\u06d8\u06db\u06da\u06e1\u06e1\u06d8\u06e7\u06d8\u06dc\u06d8\u06db\u06e0\u06e4\u06e8\u06d7\u06d8\u06d8\u06d7\u06e1\u06dc\u06d7\u06e7\u06da\u06e7\u06e7\u06d6\u06db\u06da\u06e6\u06d8\u06d8\u06e0\u06e6\u06db\u06d7\u06e5\u06d8\u06d7\u06e8\u06da\u06d6\u06da";
                    break;
                case 1772383950:
                    str = "\u06e4\u06e1\u06d6\u06d8\u06ec\u06d7\u06e1\u06e4\u06da\u06d6\u06dc\u06e1\u06e5\u06d8\u06e4\u06e6\u06ec\u06e6\u06dc\u06d7\u06db\u06dc\u06eb\u06d7\u06d6\u06e1\u06d8\u06df\u06e8\u06e1\u06d8\u06e0\u06d8\u06eb\u06da\u06da\u06dc\u06d6\u06da\u06d6\u06df\u06e5\u06eb\u06d6\u06e8\u06e8\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
