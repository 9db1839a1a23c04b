/*
 * Bridges the expansion panel library's expand and collapse callback to BraroVexActivity. The
 * constructor stores an activity, and the callback hands that activity, the ExpansionLayout that
 * changed and its boolean flag to BraroVexActivity.onExpansionChanged. That call is one step among
 * several string-to-string state transitions in a hash-dispatched loop, and the method leaves only
 * through the case that returns.
 */
package app.feature.note.ui.data.listener;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Forwards ExpansionLayout expand or collapse changes to BraroVexActivity.onExpansionChanged
 * together with the activity passed in.
 */
public final class BraroVexExpansionListener implements ExpansionLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Activity forwarded with each change. It is set once in the constructor and never reassigned,
     * so it must be the activity whose panels this listener watches.
     */
    public final BraroVexActivity activity;
    public BraroVexExpansionListener(BraroVexActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExpansionLayout expansion, boolean expanded) {
        // Flattened control flow: the state string selects the next step
        String state = "\u06d7\u06e4\u06e8\u06d8\u06e7\u06e2\u06e8\u06d8\u06ec\u06d7\u06eb\u06df\u06eb\u06d9\u06db\u06d9\u06e0\u06e2\u06db\u06e7\u06e6\u06dc\u06e7\u06d8\u06e7\u06e2\u06db\u06d8\u06da\u06db\u06e5\u06e7\u06e1\u06d8\u06e7\u06da\u06db\u06eb\u06d6\u06e1";
        while (true) {
            // The string's hash, mixed with constants different from those in the other listeners
            // here, picks the case. Unmatched values fall to default, which repeats the switch
            // with the same state.
            switch (state.hashCode() ^ 0x5b ^ 0x310 ^ 0x17 ^ 0x8665e1c8) {
                case -1805676265: {
                    // Both arguments go through exactly as received, so the activity sees the same
                    // layout instance and flag that the library reported.
                    BraroVexActivity.onExpansionChanged(activity, expansion, expanded);
                    state = "\u06ec\u06e8\u06d6\u06d8\u06e6\u06ec\u06df\u06eb\u06d8\u06e4\u06db\u06da\u06dc\u06e8\u06e5\u06d8\u06d8\u06dc\u06dc\u06d8\u06e8\u06d6\u06e4\u06e5\u06da\u06e8\u06e6\u06e7\u06e4\u06da\u06d7\u06d6\u06e8\u06ec\u06e8\u06d8\u06e2\u06e2\u06e8\u06d8";
                    continue;
                }
                case 366481628: {
                    state = "\u06d9\u06e6\u06e2\u06eb\u06d9\u06d8\u06d6\u06da\u06d6\u06e6\u06d7\u06e0\u06db\u06eb\u06df\u06e7\u06ec\u06df\u06e2\u06df\u06d7\u06d6\u06e2\u06eb\u06d8\u06db\u06eb\u06db\u06e2\u06e1\u06d8\u06e0\u06e5\u06e0\u06df\u06d7\u06d8\u06e1\u06e1\u06df\u06e4\u06e0\u06dc\u06e0\u06d7\u06d7\u06e7\u06e0\u06dc\u06d8\u06e2\u06e5\u06d8\u06e7\u06e4\u06d8";
                    continue;
                }
                case 1090105381: {
                    state = "\u06eb\u06e0\u06da\u06d7\u06e5\u06d7\u06e0\u06e8\u06d7\u06dc\u06df\u06e5\u06eb\u06e7\u06e4\u06e1\u06e7\u06db\u06d9\u06d9\u06e8\u06d8\u06e2\u06db\u06e7\u06e7\u06d7\u06d9\u06e7\u06e8\u06dc\u06d8\u06d7\u06da\u06e0\u06db\u06e7\u06e5\u06d8\u06df\u06dc\u06e2\u06e4\u06da\u06dc";
                    continue;
                }
                case 1759073381: {
                    return;
                }
                case 1978854117: {
                    state = "\u06da\u06e1\u06ec\u06e4\u06e4\u06d6\u06e0\u06dc\u06d6\u06d8\u06db\u06ec\u06e1\u06e5\u06da\u06e1\u06d8\u06dc\u06db\u06e8\u06e8\u06d9\u06e5\u06da\u06d9\u06e8\u06e7\u06dc\u06ec\u06e7\u06e4";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }
}
