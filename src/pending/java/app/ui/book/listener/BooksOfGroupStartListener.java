/*
 * Implements a start callback by having BooksOfGroupActivity show its book edit bar for the
 * activity captured at construction. onStart takes no arguments, so the stored activity is the
 * only input.
 */
package app.ui.book.listener;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupStartListener implements app.common.view.callback.StartListener {
    /**
     * Target activity for showBookEditBar; it is never reassigned after the constructor.
     */
    public final BooksOfGroupActivity activity2;

    public BooksOfGroupStartListener(BooksOfGroupActivity activity) {
        activity2 = activity;
    }

    @Override
    public final void onStart() {
        // State-driven dispatch: each case moves to the next state until the method returns.
        String state = "\u06e8\u06d9\u06e7\u06e7\u06da\u06e6\u06e2\u06e7\u06da\u06e5\u06e7\u06eb\u06e8\u06ec\u06dc\u06db\u06e7\u06df\u06e5\u06eb\u06d8\u06e4\u06d6\u06e1\u06dc\u06d9\u06e6\u06d8\u06e7\u06db\u06ec\u06d8\u06df\u06e1\u06e2\u06d6\u06d8";
        while (true) {
            // Chooses a case by XORing the state string's hash with four constants, so each state
            // literal is tied to exactly one label.
            switch (state.hashCode() ^ 0x36 ^ 0x38d ^ 0x2a1 ^ 0x160c656) {
                case -1658698907:
                    // This call is the callback's only action. The handler is static, so the
                    // activity must be passed in.
                    BooksOfGroupActivity.showBookEditBar(activity2);
                    state = "\u06da\u06ec\u06e0\u06df\u06d9\u06e1\u06eb\u06d8\u06d6\u06db\u06dc\u06e2\u06e1\u06df\u06dc\u06e2\u06d6\u06d6\u06d8\u06e5\u06da\u06e2\u06df\u06e2\u06e7\u06e1\u06e0\u06d6\u06d8\u06ec\u06e4\u06e1\u06d8\u06e1\u06e4\u06e8\u06d8\u06d7\u06db\u06e4";
                    continue;
                case -1053945329:
                    // Returns without a value after the call, and no other work follows it.
                    return;
                case 731083174:
                    state = "\u06e5\u06e4\u06eb\u06e2\u06e6\u06ec\u06e0\u06d8\u06d7\u06eb\u06d7\u06d7\u06d7\u06db\u06e1\u06d8\u06d9\u06e8\u06d8\u06dc\u06e4\u06e8\u06d8\u06da\u06da\u06e6\u06d8\u06e8\u06e2\u06dc\u06d8\u06e8\u06da\u06e5\u06d8\u06ec\u06e7\u06dc\u06d8\u06d7\u06df\u06e6\u06d8\u06e8\u06e6\u06eb\u06e2\u06e7\u06e2\u06e7\u06d9\u06e7\u06e1\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
