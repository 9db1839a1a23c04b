/*
 * Forwards a click on an Android view to the static NoteContainerFragment.onViewClicked, together
 * with the fragment captured when the listener was built. The fragment never changes after
 * construction, and the clicked view is taken fresh from each callback.
 */
package app.ui.container.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteContainerClickListener implements View.OnClickListener {

    /**
     * Assigned only in the constructor; the static handler gets it as its first parameter.
     */
    public final NoteContainerFragment fragment;

    /**
     * No check is made here, so whatever fragment is supplied, null included, is what every later
     * click forwards.
     */
    public NoteContainerClickListener(NoteContainerFragment noteContainerFragment) {
        this.fragment = noteContainerFragment;
    }

    @Override
    public final void onClick(View v) {
        // Each step is chosen by the hash of the current state string.
        String str = "\u06d6\u06eb\u06db\u06e7\u06dc\u06db\u06d6\u06e8\u06df\u06db\u06e6\u06e1\u06e1\u06eb\u06d8\u06d8\u06d9\u06dc\u06e8\u06d8\u06db\u06e4\u06d7\u06e0\u06d9\u06eb\u06df\u06e1\u06e5\u06d8\u06e2\u06e2\u06ec\u06df\u06da\u06db\u06dc\u06df\u06e5\u06eb\u06df\u06e5\u06e7\u06e1\u06dc\u06e8\u06d9\u06d8\u06e5\u06e0\u06d6\u06e0\u06d6\u06d6\u06d8\u06dc\u06e2\u06d7";
        while (true) {
            // The hash is XORed with three small constants and one full-width mask before
            // matching, so the labels correspond to the masked value, not to the raw hashCode.
            switch (str.hashCode() ^ 0x3e1 ^ 0x2f4 ^ 0x72 ^ 0xe67ebd31) {
                case -2131145992:
                    // Pure state changes: these cases only choose the next string and call
                    // nothing.
                    str = "\u06e1\u06e8\u06e7\u06d6\u06d8\u06d6\u06db\u06e1\u06dc\u06e2\u06df\u06e5\u06e0\u06e4\u06e7\u06d7\u06db\u06e8\u06d6\u06d6\u06e6\u06d8\u06e0\u06ec\u06e6\u06d7\u06e0\u06e0\u06d7\u06e1\u06d7\u06dc\u06d9\u06d6\u06df\u06dc\u06e0";
                    break;
                case -447406701:
                    str = "\u06df\u06db\u06e4\u06e0\u06e7\u06dc\u06da\u06da\u06dc\u06e6\u06e7\u06e8\u06d6\u06da\u06d6\u06d8\u06eb\u06e8\u06e1\u06d8\u06e7\u06d8\u06dc\u06e8\u06e7\u06e5\u06d8\u06d9\u06e7\u06d8\u06d8\u06df\u06d8\u06dc\u06d8";
                    break;
                case 590077295:
                    // The loop's sole exit; the callback returns no value.
                    return;
                case 1564365719:
                    // Passes the stored fragment and the view v that was clicked, then sets a new
                    // state for the next pass.
                    NoteContainerFragment.onViewClicked(this.fragment, v);
                    str = "\u06da\u06d7\u06ec\u06db\u06e5\u06e6\u06e8\u06e6\u06dc\u06db\u06df\u06db\u06d6\u06db\u06e8\u06e7\u06e4\u06dc\u06da\u06ec\u06e1\u06da\u06d7\u06d8\u06d8\u06db\u06e1\u06d8\u06df\u06db\u06db\u06e7\u06eb\u06e8\u06d6\u06e1\u06e0\u06e8\u06df\u06d7\u06d7\u06e2\u06d8\u06d8\u06eb\u06e8\u06e7\u06e8\u06e4\u06dc";
                    break;
                default:
                    // An unmatched key leaves str as it is and the loop recomputes the same key.
                    break;
            }
        }
    }
}
