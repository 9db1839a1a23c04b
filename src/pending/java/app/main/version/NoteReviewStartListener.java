/*
 * Adapts the activity to OnStartListener so that onStart calls the static
 * NoteReviewSettingActivity.F1. Because onStart takes no arguments, F1 receives only the stored
 * activity. The body loops over a switch keyed on a hash of a local string, and each case
 * reassigns the string, makes the F1 call, or returns.
 */
package app.main.version;

import app.common.view.callback.OnStartListener;
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity;

public final class NoteReviewStartListener implements OnStartListener {
    // <editor-fold defaultstate="collapsed" desc="变量">
    public final NoteReviewSettingActivity activity;
    // </editor-fold>


    public NoteReviewStartListener(NoteReviewSettingActivity activity) {
        // Held for the listener's lifetime and passed as F1's only argument.
        this.activity = activity;
    }


    @Override
    public final void onStart() {
        String s = "\u06e6\u06d9\u06db\u06d7\u06da\u06e7\u06e5\u06d7\u06e5\u06e2\u06dc\u06e7\u06d8\u06dc\u06da\u06d9\u06e4\u06e1\u06db\u06db\u06d7\u06df\u06e2\u06e1\u06df\u06df\u06d6\u06d8\u06e4\u06ec\u06da\u06d8\u06dc\u06db\u06e1\u06db";
        do {
            // The key is s.hashCode() XORed with four fixed constants; every case except the
            // return sets a new s to pick the next pass.
            switch (s.hashCode() ^ 0x125 ^ 0x75 ^ 0x124 ^ 0x1ec037f) {
                case -1510248043:
                    s = "\u06e6\u06e2\u06dc\u06d8\u06d6\u06d7\u06db\u06db\u06e4\u06dc\u06d8\u06e8\u06e5\u06e5\u06d8\u06e5\u06e6\u06dc\u06d8\u06eb\u06ec\u06d6\u06d8\u06e5\u06d6\u06e1\u06d9\u06e4\u06e8\u06d8\u06db\u06d7\u06e6\u06d8\u06e1\u06e8\u06e5\u06df\u06d7\u06e5\u06d8\u06db\u06e8\u06dc\u06e8\u06e1\u06d6\u06d8\u06e7\u06d8\u06e0\u06e8\u06df\u06e2\u06eb\u06ec\u06e2\u06dc\u06d7\u06e7\u06e8\u06d8";
                    continue;
                case 405422673:
                    // F1 gets nothing from the start event itself, only the activity.
                    NoteReviewSettingActivity.F1(this.activity);
                    s = "\u06e4\u06eb\u06e6\u06d8\u06e1\u06e7\u06e7\u06e8\u06e6\u06e6\u06d8\u06d6\u06d7\u06ec\u06db\u06e2\u06dc\u06d8\u06db\u06dc\u06d6\u06d8\u06da\u06d7\u06d8\u06d8\u06dc\u06e0\u06e0\u06d9\u06e5\u06da\u06e1\u06d7\u06ec\u06df\u06db\u06e8\u06d8\u06e6\u06e8\u06d8";
                    continue;
                case 762437047:
                    // This is the only exit from the loop.
                    return;
                default:
                    continue;
            }
        } while (true);
    }
}
