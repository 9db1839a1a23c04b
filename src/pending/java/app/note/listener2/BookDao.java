/*
 * Turns a click on an Android view into a call on NoteReviewSettingActivity: the listener keeps
 * the activity passed to its constructor and, on each click, hands that activity and the clicked
 * view to the activity's static method r1. Inside onClick, control moves through a loop whose
 * switch is keyed by a state string.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BookDao implements View.OnClickListener {
    /**
     * Assigned once in the constructor and never changed; it is the first argument of the
     * forwarded call.
     */
    public final NoteReviewSettingActivity activity2;

    public BookDao(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity2 = noteReviewSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str2 = "\u06eb\u06df\u06e1\u06db\u06dc\u06dc\u06e8\u06e6\u06e6\u06da\u06e7\u06e5\u06d8\u06df\u06eb\u06da\u06da\u06db\u06e4\u06e0\u06e1\u06d8\u06e1\u06e1\u06db\u06e7\u06eb\u06e8\u06d8\u06e5\u06e6\u06d9";
        while (true) {
            // The key is the string's hashCode XORed with four fixed constants, so editing any
            // string or constant changes which case runs.
            switch (str2.hashCode() ^ 0xff ^ 0x3b4 ^ 0x1be ^ 0x766817b) {
                case -1732287935:
                    // The return in this case is the only way out of the loop, because each break
                    // merely leaves the switch.
                    return;
                case -887254305:
                    str2 = "\u06e5\u06dc\u06e0\u06df\u06e0\u06eb\u06e2\u06df\u06e0\u06d9\u06e4\u06e6\u06e8\u06d7\u06e5\u06d8\u06e5\u06e2\u06dc\u06d8\u06db\u06e1\u06d6\u06d8\u06d9\u06e5\u06e1\u06e4\u06dc\u06dc\u06d8\u06d7\u06df\u06d6\u06e8\u06d9\u06d8\u06d8\u06eb\u06e0\u06e1\u06d8\u06e5\u06d7\u06e8\u06d9\u06e8\u06d8";
                    break;
                case -568194418:
                    NoteReviewSettingActivity.r1(this.activity2, view);
                    str2 = "\u06db\u06e2\u06da\u06e2\u06e4\u06e8\u06d8\u06e4\u06d9\u06d7\u06d9\u06e4\u06d6\u06d8\u06e5\u06e8\u06e7\u06e2\u06e7\u06e1\u06df\u06e1\u06d8\u06e0\u06ec\u06e2\u06df\u06eb\u06e2\u06e4\u06e1\u06ec\u06e0\u06e4\u06e7\u06da\u06eb\u06ec\u06e7\u06dc\u06e7\u06d8\u06db\u06eb\u06d8";
                    break;
                case 835203615:
                    str2 = "\u06ec\u06e2\u06e8\u06d8\u06dc\u06e7\u06e8\u06d8\u06e0\u06d8\u06da\u06dc\u06e7\u06db\u06ec\u06e8\u06e7\u06df\u06e5\u06e6\u06e8\u06e0\u06e6\u06e8\u06df\u06e1\u06e6\u06da\u06e6\u06d8\u06d7\u06e8\u06e5\u06e8\u06e1\u06eb\u06e4\u06e2\u06e2";
                    break;
            }
        }
    }
}
