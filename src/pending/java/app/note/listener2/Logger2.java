/*
 * Relays lifecycle Observer updates to NoteReviewSettingActivity: each value delivered to
 * onChanged is cast to String and passed, with the stored activity, to the static method B1. The
 * delivery runs inside a loop whose switch key comes from hashing a state string.
 */
package app.note.listener2;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class Logger2 implements Observer {
    /**
     * The activity given to the constructor, passed as the first argument to B1.
     */
    public final NoteReviewSettingActivity database;

    public Logger2(NoteReviewSettingActivity noteReviewSettingActivity) {
        this.database = noteReviewSettingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str2 = "\u06d9\u06dc\u06e5\u06d8\u06e8\u06d9\u06dc\u06eb\u06e4\u06d8\u06d8\u06d6\u06e6\u06e1\u06e6\u06e6\u06d6\u06db\u06d6\u06d8\u06e5\u06e6\u06e8\u06d8\u06e4\u06da\u06e1\u06d8\u06dc\u06db\u06df\u06db\u06eb";
        while (true) {
            // The hashCode of the state string is XORed with four constants to form the key
            // matched against the case labels.
            switch (str2.hashCode() ^ 0x50 ^ 0x1cd ^ 0xc0 ^ 0xbe60e17b) {
                case -679946232:
                    return;
                case -59010705:
                    // The raw Object is cast to String here, so a non-String value throws
                    // ClassCastException before B1 runs, while a null value casts without error.
                    NoteReviewSettingActivity.B1(this.database, (String) obj);
                    str2 = "\u06e0\u06e2\u06d9\u06e5\u06d9\u06e1\u06d8\u06df\u06e0\u06da\u06d8\u06da\u06dc\u06d8\u06da\u06db\u06d7\u06e0\u06e4\u06e1\u06eb\u06dc\u06df\u06db\u06d8\u06df\u06d8\u06d7\u06d9\u06da\u06e8\u06df\u06e1\u06e8\u06d8\u06d8";
                    break;
                case 69287054:
                    str2 = "\u06eb\u06df\u06e4\u06e8\u06ec\u06e1\u06e1\u06da\u06d6\u06d8\u06df\u06e0\u06dc\u06d8\u06da\u06e7\u06e6\u06e4\u06d8\u06e5\u06d8\u06d6\u06e6\u06d9\u06d8\u06d8\u06eb\u06e8\u06e6\u06da\u06dc\u06e1\u06e6";
                    break;
                case 610356196:
                    str2 = "\u06d8\u06db\u06e6\u06d8\u06e4\u06e8\u06e0\u06ec\u06d7\u06e7\u06eb\u06d8\u06d6\u06d8\u06d7\u06e1\u06dc\u06d8\u06db\u06d8\u06d7\u06d9\u06ec\u06d9\u06e8\u06ec\u06e0\u06e0\u06d6\u06e6\u06e1\u06da\u06ec";
                    break;
            }
        }
    }
}
