/*
 * Forwards view clicks to NoteReviewSettingActivity: the constructor stores the activity, and
 * onClick passes that activity and the clicked view to the static method A1. The method body is a
 * loop in which each pass hashes the current state string and picks a case that either reassigns
 * the string, performs the forwarding call or returns.
 */
package app.note.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class BookDaoImpl implements View.OnClickListener {
    /**
     * Final and set only by the constructor, so every click targets the same activity instance.
     */
    public final NoteReviewSettingActivity activity2;

    public BookDaoImpl(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.activity2 = noteReviewSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str2 = "\u06db\u06e4\u06d7\u06d6\u06d7\u06e5\u06d8\u06d6\u06d8\u06e7\u06d6\u06d8\u06e7\u06d9\u06db\u06dc\u06e7\u06d9\u06df\u06df\u06e6\u06df\u06d7\u06e6\u06dc\u06d8\u06ec\u06dc\u06d9\u06d9\u06da\u06e5\u06e2\u06da\u06e5\u06ec\u06ec\u06d9\u06e4\u06ec\u06e2\u06d7\u06e4\u06db\u06e0\u06e5\u06d8\u06d9\u06d6\u06ec\u06e5\u06e8\u06e5\u06e6\u06eb\u06e7";
        while (true) {
            // The switch key is the state string's hashCode XORed with 0x2c1, 0x3a8, 0x1d3 and
            // 0xb49e7a64, and the case labels are compared with this combined value, not with the
            // raw hash.
            switch (str2.hashCode() ^ 0x2c1 ^ 0x3a8 ^ 0x1d3 ^ 0xb49e7a64) {
                case 5510898:
                    str2 = "\u06dc\u06df\u06e6\u06d8\u06e2\u06d6\u06dc\u06d8\u06e6\u06e2\u06e8\u06d6\u06e1\u06e8\u06d8\u06e0\u06da\u06e2\u06e1\u06d6\u06e5\u06e0\u06dc\u06da\u06e2\u06d8\u06eb\u06e5\u06eb\u06e7\u06e0\u06da\u06e6\u06d8";
                    break;
                case 90090895:
                    return;
                case 1147422290:
                    // The view argument reaches A1 unchanged, and a new state string is set before
                    // the loop runs again.
                    NoteReviewSettingActivity.A1(this.activity2, view);
                    str2 = "\u06dc\u06e6\u06e1\u06e1\u06ec\u06d9\u06db\u06e6\u06ec\u06e1\u06ec\u06d8\u06d8\u06e2\u06e8\u06da\u06d7\u06e0\u06d8\u06dc\u06e4\u06d6\u06eb\u06d6\u06e2\u06e5\u06db\u06e6\u06d8\u06d9\u06df\u06eb\u06e5\u06d6\u06e5\u06d8\u06e5\u06db\u06e1\u06d8\u06db\u06d7\u06e7\u06db\u06e4\u06e1\u06e6\u06dc\u06d9\u06da\u06d8\u06e8\u06d8\u06e1\u06e8\u06dc\u06dc\u06e0\u06db";
                    break;
                case 1579665147:
                    str2 = "\u06d7\u06e6\u06d6\u06d9\u06d7\u06d7\u06d8\u06e2\u06e1\u06d8\u06e5\u06e2\u06e5\u06d8\u06dc\u06ec\u06dc\u06d8\u06d8\u06d6\u06e8\u06da\u06e6\u06e5\u06d8\u06e8\u06d7\u06db\u06d8\u06ec\u06e1\u06e6\u06d7";
                    break;
            }
        }
    }
}
