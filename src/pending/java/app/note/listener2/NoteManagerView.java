/*
 * Packages a call to NoteReviewSettingActivity's static method L1 as a Runnable: the constructor
 * captures the activity and an int position, and run later passes both to L1. Because the values
 * are captured at construction, the position used is the one current when this object was made,
 * not when it runs.
 */
package app.note.listener2;

import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class NoteManagerView implements Runnable {
    public final NoteReviewSettingActivity activity2;
    /**
     * Copied by value into a final field, so later changes to the caller's variable do not affect
     * it.
     */
    public final int position;

    public NoteManagerView(NoteReviewSettingActivity noteReviewSettingActivity, int i) {
        this.activity2 = noteReviewSettingActivity;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str2 = "\u06d6\u06ec\u06db\u06e4\u06eb\u06e1\u06e8\u06e1\u06e8\u06ec\u06e6\u06e5\u06e7\u06e6\u06e8\u06d6\u06d8\u06d7\u06e6\u06e7\u06d6\u06e8\u06e7\u06d8\u06db\u06d6\u06e8\u06d8\u06d7\u06e5\u06df\u06d7\u06d8\u06e1\u06d8\u06d8\u06ec\u06e0\u06ec\u06dc\u06e8\u06d8\u06db\u06d7\u06e0\u06e5\u06d8\u06d9\u06d8\u06e7\u06e5";
        while (true) {
            // The switch key mixes the state string's hashCode with four constants by XOR.
            switch (str2.hashCode() ^ 0x39e ^ 0x1e4 ^ 0x2ee ^ 0xc43f7e3b) {
                case -234412137:
                    NoteReviewSettingActivity.L1(this.activity2, this.position);
                    str2 = "\u06e6\u06e5\u06e8\u06d6\u06df\u06e0\u06e0\u06d8\u06e6\u06d8\u06e5\u06d7\u06e6\u06e7\u06eb\u06e5\u06d8\u06da\u06e2\u06d8\u06e2\u06d9\u06e5\u06d8\u06e8\u06e8\u06dc\u06d8\u06d8\u06e8\u06d8\u06d8\u06e5\u06ec\u06d8\u06d8\u06e2\u06d9\u06d6\u06db\u06e4\u06e2\u06e0\u06e5\u06e5\u06d8\u06e6\u06e6\u06d8";
                    break;
                case 1855543043:
                    // Returning here is the only way run finishes normally.
                    return;
                case -909311574:
                    str2 = "\u06d9\u06d7\u06e1\u06d8\u06da\u06e1\u06d9\u06e5\u06ec\u06db\u06ec\u06ec\u06e5\u06d8\u06d7\u06e5\u06e1\u06d8\u06e6\u06e6\u06d9\u06ec\u06e6\u06e6\u06eb\u06e6\u06e6\u06da\u06db\u06e8\u06e5\u06e1\u06e1\u06d8\u06e8\u06d6\u06d8\u06d8\u06e4\u06d6\u06e8\u06d8\u06d6\u06eb\u06d8\u06d8\u06e2\u06da\u06e6";
                    break;
            }
        }
    }
}
