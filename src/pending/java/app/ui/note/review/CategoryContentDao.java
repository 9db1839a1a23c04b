/*
 * Handles clicks for a NoteReviewFragment. On each onClick it passes the stored fragment and the
 * clicked view to the static NoteReviewFragment.c1. The call sits inside a loop driven by a state
 * string, where one case makes the call and one case returns.
 */
package app.ui.note.review;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class CategoryContentDao implements View.OnClickListener {

    /**
     * Set only in the constructor and never checked for null. Every c1 call receives this same
     * reference.
     */
    public final NoteReviewFragment fragment;

    public CategoryContentDao(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: each state string's hash selects the next step.
        String s = "\u06d6\u06e8\u06d8\u06ec\u06e7\u06eb\u06db\u06dc\u06e7\u06da\u06e5\u06eb\u06e2\u06e2\u06dc\u06d8\u06e6\u06e7\u06da\u06db\u06d7\u06da\u06d7\u06d7\u06df\u06e2\u06d6\u06e7\u06e1\u06e6\u06da\u06ec\u06e1\u06db\u06e5\u06e6\u06ec\u06df\u06e5\u06da\u06d6\u06e6\u06d8\u06e5\u06da\u06e1\u06db\u06ec\u06e1";
        while (true) {
            // The four XORs fold into one, hashCode ^ 0x70044ba7 (0x26^0x265=0x243, ^0x39f=0x1dc,
            // 0x70044a7b^0x1dc=0x70044ba7). The same string therefore always yields the same case.
            switch ((((s.hashCode() ^ 0x26) ^ 0x265) ^ 0x39f) ^ 0x70044a7b) {
                case -999411746:
                    // c1 receives the view Android reports as clicked, not a stored one. After the
                    // call the state changes and the loop runs on until the return case.
                    NoteReviewFragment.c1(this.fragment, view);
                    s = "\u06df\u06ec\u06e7\u06e2\u06e7\u06e1\u06e6\u06d8\u06d8\u06eb\u06dc\u06d6\u06d8\u06e5\u06d8\u06dc\u06e2\u06dc\u06dc\u06d8\u06dc\u06e2\u06d6\u06d8\u06d7\u06d8\u06e4\u06e7\u06da\u06e0\u06df\u06e0\u06e1\u06d8";
                    break;
                case 1155204665:
                    s = "\u06da\u06d8\u06e4\u06e8\u06e8\u06e4\u06d9\u06e4\u06e8\u06d8\u06e2\u06d8\u06e5\u06e6\u06e2\u06e8\u06d8\u06e5\u06e5\u06d6\u06d8\u06da\u06e5\u06e0\u06df\u06e5\u06e7\u06e4\u06e1\u06e5\u06e5\u06d6\u06d8\u06eb\u06ec\u06da\u06dc\u06d8\u06e5\u06d8";
                    break;
                case 586639477:
                    // This is the loop's only exit. The click result is whatever c1 did, because
                    // onClick has no return value.
                    return;
                case 1793550174:
                    s = "\u06d9\u06e5\u06d7\u06df\u06e6\u06e6\u06e6\u06df\u06e5\u06db\u06db\u06e5\u06e7\u06eb\u06d8\u06e4\u06dc\u06d8\u06e2\u06d8\u06dc\u06d8\u06d6\u06e4\u06e6\u06ec\u06d7\u06db\u06dc\u06e0\u06e8\u06d8\u06df\u06d8\u06db\u06d7\u06eb\u06e5\u06d8\u06eb\u06eb\u06e5\u06d8\u06ec\u06d7\u06e8\u06d6\u06d8\u06db\u06dc\u06d8\u06d7\u06e2\u06e4\u06d9\u06dc\u06e8\u06e7";
                    break;
            }
        }
    }
}
