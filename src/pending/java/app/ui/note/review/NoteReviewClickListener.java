/*
 * Forwards a view click to a static handler on NoteReviewFragment, passing the fragment held at
 * construction together with the clicked view. The listener keeps no state beyond that fragment
 * reference, so one instance can serve repeated clicks.
 */
package app.ui.note.review;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewClickListener implements View.OnClickListener {
    public final NoteReviewFragment fragment;

    public NoteReviewClickListener(NoteReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The string-hash switch only sequences the forwarding of the click to the fragment.
        String s = "\u06d7\u06e4\u06e2\u06db\u06d9\u06df\u06df\u06da\u06e6\u06e5\u06e6\u06ec\u06e5\u06ec\u06d8\u06d7\u06e8\u06d8\u06ec\u06df\u06e8\u06d8\u06d8\u06dc\u06e8\u06d8\u06e0\u06e2\u06e6\u06e2\u06e0";
        while (true) {
            // On each pass the current string's hashCode is XORed with fixed constants to pick a
            // case. A case either swaps in the next string and loops, calls the fragment handler,
            // or returns. Default continues with s unchanged, so editing any string or constant
            // without keeping a chain that reaches the return case would spin forever.
            switch (s.hashCode() ^ 0x218 ^ 0x3e ^ 0x2cd ^ 0x6445f090) {
                case -991201911:
                    return;
                case -1866371440:
                    s = "\u06e2\u06dc\u06e1\u06d8\u06d9\u06e6\u06e1\u06d8\u06e2\u06ec\u06e5\u06d8\u06e2\u06db\u06db\u06e6\u06e5\u06e1\u06d7\u06e0\u06e0\u06d9\u06e1\u06d8\u06d8\u06df\u06dc\u06d8\u06d8\u06df\u06d8\u06d8\u06df\u06e8";
                    continue;
                case 1691950994:
                    s = "\u06e8\u06d7\u06e8\u06d8\u06e7\u06df\u06ec\u06d8\u06e1\u06dc\u06e1\u06ec\u06eb\u06e0\u06df\u06df\u06e1\u06e7\u06df\u06da\u06d8\u06e1\u06ec\u06d6\u06df\u06e0\u06d6\u06d8\u06d7\u06df\u06e8";
                    continue;
                case 1232760549:
                    // The fragment and the view go in as arguments to a static method rather than
                    // through a call on the fragment instance.
                    NoteReviewFragment.handleClick(fragment, view);
                    s = "\u06da\u06df\u06e4\u06e7\u06d9\u06ec\u06e8\u06e8\u06e5\u06da\u06d6\u06e1\u06eb\u06dc\u06dc\u06db\u06dc\u06eb\u06d7\u06e5\u06d8\u06ec\u06df\u06e6\u06e4\u06e7\u06d8\u06d8\u06da\u06e0\u06e1\u06df\u06db\u06d8\u06df\u06e7\u06e8\u06e5\u06e1\u06e6\u06e2\u06d8\u06e7\u06d6\u06d6\u06d6\u06d8\u06d9\u06d9\u06d6\u06e5\u06dc\u06e5\u06d8\u06d8\u06e7\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
