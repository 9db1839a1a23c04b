/*
 * Provides one shared View.OnClickListener that passes the clicked view to the static
 * BooksOfGroupActivity.handleViewClick. The class holds no per-instance state, so the single
 * instance built in the static initializer is enough, and the private constructor keeps callers
 * from making others. Code that attaches the listener reads INSTANCE, which is set during class
 * initialization.
 */
package app.ui.book.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupClickListener implements View.OnClickListener {
    /**
     * Shared instance created by the static initializer; callers use this field rather than a
     * constructor.
     */
    public static BooksOfGroupClickListener INSTANCE;

    static {
        // State-driven dispatch: each case moves to the next state until the loop ends.
        String state = "\u06d6\u06d9\u06e8\u06e6\u06ec\u06dc\u06d8\u06e1\u06ec\u06e4\u06df\u06e8\u06e7\u06d8\u06eb\u06d9\u06ec\u06e7\u06e7\u06e6\u06d6\u06e5\u06df\u06dc\u06e1\u06e1\u06d8\u06db\u06e0\u06d8\u06e4\u06d8\u06e4\u06eb\u06e4\u06da\u06db\u06e5\u06e1\u06e4\u06e1\u06e1\u06ec\u06e7\u06e1\u06d8";
        while (true) {
            // Routes by the state string's hash XORed with fixed constants, as onClick below does,
            // but with different constants.
            switch (state.hashCode() ^ 0x83 ^ 0x19c ^ 0x28 ^ 0xa55e1192) {
                case -1952773906:
                    INSTANCE = new BooksOfGroupClickListener();
                    state = "\u06e5\u06e1\u06d6\u06e7\u06d6\u06dc\u06e2\u06dc\u06e6\u06d8\u06e2\u06eb\u06e0\u06db\u06db\u06d8\u06d8\u06d8\u06eb\u06e6\u06d8\u06e8\u06eb\u06e0\u06e1\u06eb\u06e5\u06e8\u06dc\u06e8\u06e5\u06e7\u06e8\u06d8\u06e4\u06d7\u06e7\u06e6\u06e2\u06da";
                    continue;
                case -496185136:
                    // This break only leaves the switch; the break after the switch then ends the
                    // while loop and the initializer.
                    break;
                default:
                    continue;
            }
            // Reached only from a case that breaks out of the switch. Cases that continue skip it
            // and keep looping.
            break;
        }
    }

    /**
     * Private so that INSTANCE stays the only object of this type.
     */
    private BooksOfGroupClickListener() {
    }

    @Override
    public final void onClick(View it) {
        // State-driven dispatch: each case moves to the next state until the method returns.
        String state = "\u06d7\u06e6\u06df\u06db\u06d9\u06eb\u06d7\u06e5\u06dc\u06ec\u06e4\u06da\u06e1\u06e8\u06d6\u06d8\u06e4\u06e8\u06e2\u06db\u06e1\u06d9\u06df\u06db\u06df\u06e6\u06dc\u06e7\u06d8\u06e4\u06e0\u06db\u06e0\u06ec\u06e5\u06e1\u06e1\u06e1\u06d8\u06d8\u06d8\u06df\u06e7\u06df\u06e0\u06d8\u06d8\u06d8\u06d8\u06d9\u06e8\u06e0";
        while (true) {
            // The case labels here hold only for these state literals XORed with these four
            // constants, so changing either one changes which case runs.
            switch (state.hashCode() ^ 0x244 ^ 0x1cc ^ 0x3a5 ^ 0xd55b2cba) {
                case -1122992309:
                    state = "\u06e4\u06e1\u06e8\u06e1\u06d8\u06e7\u06d8\u06df\u06da\u06dc\u06d8\u06e0\u06dc\u06e6\u06db\u06d9\u06d9\u06e0\u06e7\u06e0\u06e0\u06d6\u06e6\u06d6\u06eb\u06e8\u06e2\u06ec\u06da\u06e8\u06eb\u06da\u06e0\u06ec\u06eb\u06d6\u06d6\u06e6";
                    continue;
                case -862377192:
                    state = "\u06eb\u06e6\u06dc\u06d8\u06e4\u06e2\u06d9\u06dc\u06ec\u06e1\u06d6\u06e1\u06dc\u06ec\u06e5\u06eb\u06dc\u06db\u06e2\u06e7\u06e2\u06e6\u06d8\u06d8\u06e7\u06e6\u06d8\u06e2\u06e5\u06d8\u06d8\u06e1\u06df\u06e1\u06d8\u06d9\u06d6\u06e4\u06e5\u06eb\u06e7\u06e8\u06eb\u06e5\u06e5\u06e1";
                    continue;
                case -546349954:
                    // The view is forwarded as is. No activity is passed, so this listener depends
                    // on nothing but the clicked view.
                    BooksOfGroupActivity.handleViewClick(it);
                    state = "\u06e7\u06d8\u06e8\u06d8\u06e6\u06e4\u06e1\u06df\u06d7\u06d6\u06e7\u06e8\u06d8\u06da\u06ec\u06e8\u06d8\u06e5\u06d6\u06e8\u06d8\u06d9\u06e8\u06dc\u06d8\u06e5\u06dc\u06d9\u06d6\u06e4\u06e6\u06d9\u06d8\u06db\u06d8\u06dc\u06e6\u06d8\u06d6\u06e1\u06e8\u06df\u06da\u06d6\u06d8\u06dc\u06e0\u06e6";
                    continue;
                case -51146580:
                    // Returns only after a state that reaches this label.
                    return;
                default:
                    continue;
            }
        }
    }
}
