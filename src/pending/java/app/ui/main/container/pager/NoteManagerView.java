/*
 * Click listener that hands each click on to NoteContainerFragment.onViewClicked, passing the
 * stored fragment and the clicked view. onClick runs a string-keyed state loop. The state string's
 * hash, XORed with four constants, chooses a case. Two cases only swap in a new state, one makes
 * the forwarding call and one returns. The listener keeps no state across clicks; each call starts
 * again from the same initial string.
 */
package app.ui.main.container.pager;

import android.view.View;

import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment;

public final class NoteManagerView implements View.OnClickListener {
    /**
     * Fragment given to onViewClicked as its first argument; final and set in the constructor.
     */
    public final NoteContainerFragment protoOuter;

    public NoteManagerView(NoteContainerFragment noteContainerFragment) {
        this.protoOuter = noteContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Local, so every click restarts the state machine from this same value.
        String x = "\u06e0\u06d9\u06df\u06d6\u06da\u06eb\u06d8\u06ec\u06e8\u06d8\u06d7\u06eb\u06e6\u06d8\u06dc\u06e5\u06e1\u06eb\u06e0\u06db\u06e2\u06e2\u06d9\u06eb\u06dc\u06e7\u06e4\u06e5\u06ec\u06e0\u06e0\u06e1\u06da\u06e7\u06e6\u06e0\u06eb\u06d9\u06dc\u06d6\u06e1\u06d8\u06dc\u06e1\u06e5\u06d8\u06da\u06dc\u06e5\u06d8\u06e7\u06e1\u06da\u06e5\u06d8\u06df\u06e8\u06e1\u06d8";
        // The hash of the current state string selects the next step.
        while (true) {
            // Equal strings hash equally, so the case picked for a given state never varies
            // between clicks.
            switch ((((x.hashCode() ^ 724) ^ 179) ^ 132) ^ 0xff4056e8) {
                case -1719381697:
                    x = "\u06df\u06e2\u06eb\u06e8\u06e2\u06e0\u06e2\u06e6\u06d6\u06e4\u06e2\u06dc\u06e2\u06e6\u06df\u06e4\u06e5\u06e8\u06d6\u06e0\u06d6\u06d8\u06e4\u06e8\u06e7\u06e7\u06e8\u06d7\u06e2\u06d7\u06db\u06e4\u06e0\u06e5\u06d6\u06e4\u06e2\u06d6\u06df\u06db\u06e8\u06df\u06db\u06d6\u06e2\u06e5\u06d8\u06d9\u06da\u06da\u06e6\u06dc\u06e8\u06ec\u06e1\u06e8\u06d8";
                    break;
                case -833779648:
                    x = "\u06df\u06d9\u06e5\u06e2\u06dc\u06df\u06ec\u06e6\u06d6\u06d8\u06e6\u06df\u06e5\u06d7\u06d9\u06e1\u06df\u06e7\u06e1\u06db\u06e1\u06d8\u06e2\u06e0\u06d7\u06e8\u06e2\u06d8\u06d8\u06eb\u06d8\u06e4\u06e1\u06df\u06e0\u06e5\u06dc\u06da\u06df\u06e8\u06e1\u06dc\u06e4\u06d6\u06d8\u06e7\u06e2\u06da\u06dc\u06e2\u06e0";
                    break;
                case -150399235:
                    // The view that Android passes to onClick goes through unchanged, so the
                    // fragment can tell which view was clicked.
                    NoteContainerFragment.onViewClicked(this.protoOuter, view);
                    x = "\u06e5\u06e7\u06e6\u06d8\u06e1\u06e4\u06df\u06e5\u06eb\u06da\u06e8\u06e5\u06d9\u06da\u06d8\u06d8\u06d8\u06e5\u06eb\u06d6\u06df\u06dc\u06d8\u06d6\u06e6\u06e1\u06e2\u06e6\u06e8\u06e4\u06d8\u06d6\u06d8\u06d6\u06e1\u06dc\u06d7\u06e8\u06e7\u06e5\u06e4\u06e5\u06d9\u06d9\u06db\u06db\u06e5\u06e6\u06d8\u06d9\u06ec\u06e5\u06e5\u06da\u06ec\u06e8\u06eb\u06ec";
                    break;
                case 377577767:
                    return;
            }
        }
    }
}
