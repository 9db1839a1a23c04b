/*
 * Passes a start notification on to a NoteReviewFragment. The listener keeps the fragment given to
 * its constructor, and onStart hands it to the static NoteReviewFragment.j1 from inside a loop
 * that is driven by a state string.
 */
package app.ui.note.review;

import app.common.callback.ActivityStartCallback;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class ApiImportClickListener implements ActivityStartCallback.StartListener {

    /**
     * Set once in the constructor and never reassigned. There is no null check, so j1 receives
     * exactly what was passed in.
     */
    public final NoteReviewFragment fragment;

    public ApiImportClickListener(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06e1\u06e6\u06e4\u06da\u06d9\u06e2\u06d9\u06d6\u06e6\u06d6\u06dc\u06d8\u06e0\u06d8\u06d8\u06e4\u06ec\u06d9\u06ec\u06e6\u06d6\u06d8\u06d9\u06ec\u06e2\u06e0\u06e4\u06e0\u06d9\u06d6\u06e7\u06d9\u06e4\u06d8\u06d8\u06e0\u06dc\u06d8";
        while (true) {
            // The four XORs fold into one, hashCode ^ 0x5520dce5 (0x221^0x131=0x310, ^0x35d=0x04d,
            // 0x5520dca8^0x04d=0x5520dce5). String.hashCode depends only on the characters, so
            // each state string always selects the same case.
            switch ((((s.hashCode() ^ 0x221) ^ 0x131) ^ 0x35d) ^ 0x5520dca8) {
                case 1173387243:
                    s = "\u06ec\u06e8\u06d8\u06e2\u06dc\u06e1\u06d8\u06d9\u06e7\u06df\u06e6\u06e5\u06e8\u06d8\u06e5\u06e0\u06e6\u06d8\u06dc\u06d8\u06df\u06d7\u06da\u06e0\u06e0\u06eb\u06e5\u06dc\u06e4\u06e5\u06d8\u06e1\u06dc\u06dc\u06e7\u06da\u06da\u06dc\u06db\u06e8\u06eb\u06e2\u06d6\u06df\u06e5\u06d6\u06d8\u06dc\u06e7\u06eb\u06e0\u06d9\u06e7";
                    break;
                case -1735313724:
                    // This is the only exit from the loop.
                    return;
                case 2066165832:
                    // The fragment is used only here. The state then moves on instead of
                    // returning, so the method ends only when a later state reaches the return
                    // case.
                    NoteReviewFragment.j1(this.fragment);
                    s = "\u06e0\u06dc\u06e1\u06d8\u06e7\u06d6\u06d9\u06e2\u06da\u06d8\u06e5\u06ec\u06da\u06dc\u06e4\u06e4\u06d6\u06d6\u06d8\u06ec\u06df\u06d8\u06d8\u06e7\u06d7\u06e0\u06df\u06eb\u06e1\u06d8\u06e1\u06e0\u06d6\u06d8\u06e8\u06e4\u06e7\u06db\u06e1\u06d7";
                    break;
            }
        }
    }
}
