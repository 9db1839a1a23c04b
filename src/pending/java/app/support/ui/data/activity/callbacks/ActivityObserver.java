/*
 * Adapts the expansion panel library's listener callback to BraroVexActivity by keeping the
 * activity given at construction. Each expansion change goes through a state loop to
 * BraroVexActivity.handleExpansionChanged, along with that activity, the changed layout and the
 * flag. The class stores nothing besides the activity.
 */
package app.support.ui.data.activity.callbacks;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Forwards expansion changes to a static handler on BraroVexActivity, passing the held activity.
 */
public final class ActivityObserver implements ExpansionLayout.Listener {
    /**
     * Set once in the constructor and never reassigned, so every callback hands the same instance
     * to the handler.
     */
    public final BraroVexActivity activity;

    public ActivityObserver(BraroVexActivity activity) {
        // There is no null check, so whatever is passed, null included, reaches the handler as is.
        this.activity = activity;
    }

    @Override
    public final void onExpansionChanged(ExpansionLayout expansionLayout, boolean z) {
        // Only this string's hashCode is used, because the switch below picks its case from that
        // hash.
        String s = "\u06ec\u06e2\u06e6\u06d6\u06d8\u06e6\u06d8\u06d8\u06d7\u06e2\u06e2\u06e1\u06e1\u06e8\u06eb\u06e0\u06db\u06d9\u06e7\u06df\u06d6\u06ec\u06dc\u06e8\u06d8\u06e5\u06d8\u06da\u06eb\u06d7\u06e6\u06ec\u06e4\u06dc\u06e4\u06e5\u06dc\u06df\u06e1\u06e7\u06d9\u06e1\u06da";
        while (true) {
            // The hash is XORed with fixed constants and the result is matched against the case
            // labels. Cases that only assign a new string move the loop to its next pass, and the
            // method leaves only through the case that returns.
            switch (s.hashCode() ^ 0x2bf ^ 0x8b ^ 0xd6 ^ 0x30dedac6) {
                case -1150955041:
                    s = "\u06ec\u06e2\u06e6\u06e8\u06e2\u06e4\u06d9\u06db\u06db\u06e8\u06dc\u06da\u06e8\u06e1\u06dc\u06e8\u06e8\u06d8\u06d6\u06e8\u06e6\u06d8\u06e4\u06e4\u06da\u06e2\u06e8\u06d6\u06e5\u06e1\u06d6\u06e7\u06e6\u06eb\u06df\u06d8\u06d8\u06d8\u06d6\u06da\u06d7\u06d6\u06dc\u06e2\u06e7\u06e6\u06e8\u06df\u06db\u06d9\u06d9\u06eb\u06dc\u06da\u06e2\u06eb";
                    break;
                case -534319025:
                    s = "\u06e1\u06d6\u06e1\u06d8\u06db\u06d9\u06eb\u06e1\u06df\u06d9\u06e7\u06e8\u06e8\u06d8\u06dc\u06db\u06e6\u06e1\u06d8\u06e2\u06da\u06e2\u06e8\u06da\u06db\u06e7\u06e1\u06d6\u06dc\u06d8\u06e5\u06d9\u06db\u06d9\u06d7\u06e6\u06d8\u06db\u06e5\u06da\u06d6\u06e7\u06dc\u06e5\u06da\u06e7\u06e2\u06e2\u06e6\u06d8\u06e6\u06d7\u06e6\u06d8";
                    break;
                case 1108224505:
                    s = "\u06e1\u06e1\u06e5\u06d8\u06ec\u06d8\u06dc\u06d8\u06df\u06d6\u06e0\u06e8\u06ec\u06e0\u06ec\u06d7\u06e8\u06d9\u06d8\u06dc\u06eb\u06e5\u06d8\u06d8\u06e1\u06eb\u06d8\u06df\u06da\u06df\u06e6\u06dc\u06d8\u06d9\u06dc\u06e0\u06e4\u06e1\u06ec\u06e6\u06e1\u06e6\u06d8\u06e5\u06e7\u06e4\u06d7\u06d8\u06da\u06e2\u06e7\u06df\u06d8\u06e0\u06dc\u06e0\u06e7\u06e8\u06d8";
                    break;
                case 1401682675:
                    // Forwards the layout and the raw boolean from the library unchanged; after
                    // the call the string is replaced so a later pass can reach the return.
                    BraroVexActivity.handleExpansionChanged(activity, expansionLayout, z);
                    s = "\u06df\u06db\u06d6\u06d8\u06d7\u06db\u06e0\u06db\u06e6\u06d8\u06d8\u06e4\u06e7\u06e2\u06e5\u06e5\u06d8\u06db\u06db\u06dc\u06d8\u06d6\u06df\u06e1\u06d8\u06e2\u06df\u06e2\u06eb\u06d8\u06d6\u06d7\u06e2\u06e5\u06e8\u06dc\u06d8\u06d6\u06e6\u06e1\u06e4\u06e7\u06e7\u06eb\u06d6\u06e1\u06d8\u06ec\u06e1\u06ec\u06e6\u06eb\u06e7";
                    break;
                case 1714602952:
                    return;
            }
        }
    }
}
