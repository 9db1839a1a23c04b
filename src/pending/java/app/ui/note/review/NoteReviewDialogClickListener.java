package app.ui.note.review;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewDialogClickListener implements View.OnClickListener {
    public final NoteReviewFragment fragment;
    /**
     * Fixed at construction and distinct from the onClick argument, which is whichever view raised
     * the current click.
     */
    public final View sourceView;

    public NoteReviewDialogClickListener(NoteReviewFragment fragment, View view) {
        this.fragment = fragment;
        this.sourceView = view;
    }

    @Override
    public final void onClick(View view) {
        // The string-hash switch only sequences the forwarding of the click to the fragment.
        String s = "\u06e5\u06e4\u06e7\u06e6\u06e2\u06d8\u06d8\u06db\u06d6\u06d8\u06d8\u06e6\u06df\u06e1\u06dc\u06e7\u06dc\u06d8\u06d7\u06d7\u06d6\u06e5\u06d9\u06d6\u06e4\u06e6\u06d6\u06e0\u06dc\u06e4\u06da\u06d8\u06e5\u06e4\u06ec\u06d8\u06db\u06e5\u06e8\u06d8\u06d8\u06eb\u06d6\u06d9\u06e1\u06dc\u06e6\u06ec\u06e7\u06e7\u06d7\u06e0";
        while (true) {
            // The same hash-chain loop as the other listeners applies here. Any string or constant
            // change must still lead to the return case, since default loops with s unchanged.
            switch (s.hashCode() ^ 0x35 ^ 0x8a ^ 0x16b ^ 0xa235bd2e) {
                case 15216415:
                    // The argument order is fragment, stored view, clicked view. Swapping the two
                    // views would hand the handler the wrong one without any compile error,
                    // because both are View.
                    NoteReviewFragment.handleViewClick(fragment, sourceView, view);
                    s = "\u06e1\u06e8\u06e0\u06eb\u06d9\u06d6\u06d8\u06e7\u06d7\u06d9\u06ec\u06dc\u06dc\u06e1\u06da\u06e1\u06ec\u06ec\u06e6\u06da\u06e8\u06d6\u06df\u06ec\u06e4\u06d7\u06d8\u06e1\u06d8\u06da\u06e0\u06dc\u06d9\u06d9\u06e8\u06e0\u06ec\u06da";
                    continue;
                case 1106817850:
                    s = "\u06ec\u06e5\u06e8\u06e2\u06e1\u06d9\u06d9\u06eb\u06e2\u06e8\u06e1\u06e8\u06d8\u06da\u06e2\u06ec\u06e7\u06e1\u06e8\u06d8\u06ec\u06d9\u06eb\u06e0\u06d8\u06d8\u06e4\u06d8\u06e4\u06d6\u06ec\u06e5\u06d8\u06db\u06db\u06db\u06e2\u06e0\u06e7";
                    continue;
                case -303617871:
                    return;
                case 1667303305:
                    s = "\u06e2\u06db\u06e8\u06d8\u06ec\u06d9\u06db\u06db\u06e5\u06d8\u06d8\u06d7\u06da\u06db\u06ec\u06d8\u06d8\u06e4\u06ec\u06dc\u06dc\u06d8\u06d8\u06dc\u06eb\u06d8\u06d8\u06e6\u06ec\u06ec\u06dc\u06d7\u06da\u06db\u06e7\u06e8\u06d8\u06da\u06d6\u06df\u06e4\u06d9\u06d6\u06d8\u06e8\u06db\u06da\u06e2\u06e2\u06d8\u06d8\u06e7\u06d6\u06eb";
                    continue;
                default:
                    continue;
            }
        }
    }
}
