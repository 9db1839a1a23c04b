/*
 * Turns a View click into a call on NoteReviewFragment. The listener keeps the fragment it was
 * built with, and onClick passes that fragment and the clicked view to the static
 * NoteReviewFragment.onViewClicked. The call sits inside a switch loop keyed on a string, where
 * each numbered case either swaps in a new key string and loops, makes the call and then swaps the
 * key, or returns.
 */
package app.ui.note.review;

import android.view.View;

import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment;

public final class NoteReviewClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View view) {
        String s = "\u06ec\u06df\u06e4\u06e6\u06e1\u06e6\u06d8\u06e8\u06e4\u06dc\u06d8\u06e1\u06e4\u06dc\u06d8\u06d6\u06e7\u06d9\u06da\u06e2\u06df\u06e5\u06eb\u06e5\u06e8\u06d8\u06d7\u06e1\u06d8\u06e6\u06d8\u06df\u06d7\u06d6\u06d8\u06d9\u06da\u06da\u06d8\u06ec\u06dc\u06d8";
        // State loop keyed on the string's hash; one state forwards the click to the fragment.
        while (true) {
            // The case is picked by the string's hashCode XORed with four fixed constants, so
            // changing any key string or constant changes which case runs.
            switch (s.hashCode() ^ 877 ^ 529 ^ 183 ^ -1745133980) {
                case -830144267:
                    s = "\u06e0\u06dc\u06e2\u06d9\u06e4\u06e1\u06d8\u06ec\u06e1\u06e6\u06e6\u06d7\u06e7\u06db\u06e0\u06e8\u06ec\u06e0\u06d8\u06dc\u06d9\u06d6\u06d8\u06ec\u06db\u06e6\u06d6\u06d9\u06da\u06d6\u06db\u06e6\u06e8\u06e0\u06da\u06df";
                    continue;
                case 374463332:
                    // This is the only case that leaves the method.
                    return;
                case 959708574:
                    s = "\u06db\u06eb\u06e2\u06dc\u06db\u06e1\u06d8\u06e1\u06e1\u06e6\u06d8\u06e0\u06d7\u06e7\u06e5\u06d7\u06e6\u06e8\u06db\u06e2\u06e7\u06e4\u06e5\u06d8\u06e7\u06d8\u06d8\u06d8\u06d7\u06e2\u06ec\u06d8\u06db";
                    continue;
                case 1871977181:
                    // Passes the stored fragment, not this listener, along with the clicked view;
                    // the key string is then replaced before the loop continues.
                    NoteReviewFragment.onViewClicked(activity2, view);
                    s = "\u06d7\u06ec\u06e6\u06d8\u06e7\u06d6\u06dc\u06d8\u06e4\u06e2\u06dc\u06d8\u06df\u06e7\u06d8\u06d8\u06e8\u06dc\u06e6\u06e4\u06e2\u06d7\u06e0\u06e8\u06d6\u06d8\u06d6\u06dc\u06dc\u06d8\u06dc\u06e7\u06d6\u06e5\u06e6\u06d7\u06e4\u06d8\u06e5\u06d8\u06e7\u06e7\u06dc\u06eb\u06e8\u06eb\u06e1\u06d6\u06d8\u06e0\u06e0\u06d7\u06d6\u06ec\u06e0";
                    continue;
                default:
            }
        }
    }

    /**
     * Despite its name, this holds a NoteReviewFragment; it is final, set once by the constructor
     * and read on every click.
     */
    public final NoteReviewFragment activity2;

    /**
     * Whatever is passed here, null included, is handed on unchanged to onViewClicked on each
     * click.
     */
    public NoteReviewClickListener(NoteReviewFragment fragment) {

        this.activity2 = fragment;

    }
}
