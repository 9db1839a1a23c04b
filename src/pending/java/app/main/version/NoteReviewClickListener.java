/*
 * Forwards a view click to the static NoteReviewSettingActivity.s1, together with the activity
 * supplied at construction and the clicked view. onClick runs a loop that switches on a
 * hash-derived key of a local string. The cases reassign the string, make the s1 call, or leave
 * the method.
 */
package app.main.version;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class NoteReviewClickListener implements View.OnClickListener {
    /**
     * Final and set only by the constructor; s1 gets it as its first argument.
     */
    public final NoteReviewSettingActivity activity;

    public NoteReviewClickListener(NoteReviewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e2\u06d6\u06df\u06e4\u06eb\u06d7\u06db\u06e8\u06d9\u06e7\u06db\u06d7\u06df\u06dc\u06e6\u06d8\u06eb\u06d8\u06e6\u06d8\u06e4\u06e5\u06d7\u06d7\u06e4\u06df\u06dc\u06e8\u06d7\u06e5\u06e4\u06d6\u06e0\u06ec\u06e1\u06eb\u06dc\u06e1\u06dc\u06eb\u06e4\u06e0\u06ec\u06e1\u06d8\u06e5\u06e5\u06da\u06d9\u06df\u06e7";
        do {
            // The key is s.hashCode() XORed with four constants, so which case runs depends on
            // both the current string and these constants.
            switch (s.hashCode() ^ 0x391 ^ 0x5d ^ 0xf1 ^ 0xa990ec64) {
                case -318612789:
                    s = "\u06d9\u06db\u06e5\u06d8\u06e0\u06e6\u06e7\u06d8\u06e2\u06df\u06e5\u06d8\u06eb\u06df\u06e4\u06e1\u06e8\u06df\u06df\u06d6\u06d6\u06d8\u06d9\u06e6\u06df\u06d9\u06db\u06df\u06ec\u06e1\u06dc\u06d8\u06eb\u06d6\u06e1\u06d8\u06e4\u06eb\u06e7\u06ec\u06d7\u06dc";
                    continue;
                case 534956856:
                    // The clicked view is passed through unchanged, so s1 can tell which view
                    // fired.
                    NoteReviewSettingActivity.s1(this.activity, view);
                    s = "\u06db\u06dc\u06da\u06db\u06df\u06e5\u06e6\u06e1\u06e8\u06d8\u06d8\u06ec\u06e2\u06e2\u06e4\u06d6\u06dc\u06d8\u06e4\u06e4\u06e6\u06ec\u06da\u06e1\u06d8\u06db\u06e7\u06e6\u06dc\u06e4\u06e5\u06d8";
                    continue;
                case 1528493205:
                    s = "\u06e4\u06eb\u06da\u06eb\u06d6\u06eb\u06d7\u06eb\u06d8\u06e2\u06dc\u06e6\u06d8\u06e4\u06df\u06e6\u06e6\u06e7\u06df\u06d9\u06e0\u06da\u06da\u06e7\u06d7\u06d6\u06da\u06e6\u06d8\u06ec\u06e1\u06d9";
                    continue;
                case 1769427366:
                    // This return is the loop's only exit.
                    return;
                default:
                    continue;
            }
        } while (true);
    }
}
