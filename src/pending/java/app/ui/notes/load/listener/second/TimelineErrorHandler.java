/*
 * Forwards each click, with its view, to BraroVexActivity.onReaderClick. It reaches the call
 * through a string-keyed dispatch loop with two plain transition cases, one calling case and one
 * return case.
 */
package app.ui.notes.load.listener.second;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Click listener that passes the held BraroVexActivity and the clicked view to onReaderClick.
 */
public final class TimelineErrorHandler implements View.OnClickListener {
    /**
     * Set once by the constructor; the listener keeps this activity reachable while it is
     * registered on a view.
     */
    public final BraroVexActivity activity;

    public TimelineErrorHandler(BraroVexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Steps through the states until the return state is reached.
        String str = "\u06dc\u06d6\u06e6\u06e2\u06ec\u06e1\u06d8\u06ec\u06db\u06dc\u06d8\u06e1\u06e6\u06e8\u06da\u06e1\u06eb\u06e1\u06e5\u06e7\u06e0\u06db\u06df\u06d9\u06e4\u06e8\u06eb\u06e6\u06d8\u06e8\u06e6\u06e2";
        while (true) {
            // 0x3e5 and 0x3ee cancel to 0x00b, that value with 0x18f gives 0x184, and the final
            // XOR with 0xdf6cfd2f leaves the mask 0xdf6ccaab for every state hash.
            switch (str.hashCode() ^ 0x3e5 ^ 0x3ee ^ 0x18f ^ 0xdf6cfd2f) {
                case -1684929035:
                    // This is the only branch that does work. It calls onReaderClick and then
                    // moves to the next state, so the call is not repeated unless a later state
                    // leads back to this label.
                    BraroVexActivity.onReaderClick(this.activity, view);
                    str = "\u06da\u06da\u06e1\u06d8\u06dc\u06d6\u06dc\u06e5\u06df\u06e2\u06e4\u06e7\u06d9\u06eb\u06d6\u06db\u06e4\u06ec\u06e6\u06db\u06e8\u06e8\u06d8\u06da\u06dc\u06dc\u06d8\u06da\u06da\u06df\u06e7\u06e5\u06e6\u06db\u06e1\u06d6\u06d8\u06df\u06d8\u06df";
                    continue;
                case 180370648:
                    return;
                case 1077100993:
                    str = "\u06e8\u06e1\u06e4\u06e2\u06ec\u06e8\u06d8\u06df\u06d9\u06d8\u06d8\u06e5\u06d7\u06e7\u06e6\u06e8\u06dc\u06d8\u06ec\u06e5\u06d7\u06ec\u06d7\u06eb\u06eb\u06d8\u06eb\u06ec\u06d6\u06e5\u06e5\u06d8\u06e7\u06e0\u06e0\u06dc\u06ec\u06e6\u06d8";
                    continue;
                case 1997469960:
                    str = "\u06df\u06d8\u06d8\u06e1\u06e7\u06df\u06eb\u06d8\u06e7\u06d9\u06ec\u06e2\u06da\u06e2\u06e7\u06ec\u06da\u06da\u06da\u06d6\u06d8\u06df\u06e4\u06df\u06e6\u06e2\u06e2\u06e0\u06ec\u06e8\u06d7\u06e6\u06df\u06e2\u06e5\u06df\u06e4\u06e7\u06e8\u06e1\u06d6\u06e8\u06e2\u06da\u06dc\u06da\u06ec\u06d7\u06d8\u06d7\u06ec\u06da\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
