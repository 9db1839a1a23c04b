/*
 * Forwards focus changes of a view to a static handler on ReviewEditActivity, passing along the
 * activity held since construction. The listener keeps no state beyond that reference.
 * onFocusChange runs a loop that switches on a value derived from a string: one case makes the
 * forwarding call, one returns, and others only replace the string. So the handler runs inside the
 * loop rather than directly.
 */
package app.ui.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.fragment.ReviewEditActivity;

public final class BookDao implements View.OnFocusChangeListener {
    /**
     * Activity handed to ReviewEditActivity.onFocusChanged on each dispatch; final, so one
     * listener instance serves one activity for its lifetime.
     */
    public final ReviewEditActivity activity2;

    public BookDao(ReviewEditActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Starting state for the dispatch loop; the switch below keys on this string's hash, so
        // changing any character changes which case is taken.
        String value = "\u06e5\u06e7\u06e0\u06df\u06e5\u06db\u06e6\u06e2\u06d6\u06d8\u06db\u06db\u06e5\u06d8\u06e6\u06e4\u06dc\u06e1\u06e8\u06d8\u06d8\u06db\u06db\u06d7\u06d9\u06e0\u06d9\u06dc\u06d6\u06e1\u06e1\u06e8";
        while (true) {
            // The hash is XORed with four constants to form the case key; keys matching no case
            // fall to default, which loops again without changing the string.
            switch (value.hashCode() ^ 0xB ^ 0x158 ^ 0x14E ^ 0x40FA2C54) {
                case -1880897699:
                    return;
                case -1470271489:
                    value = "\u06db\u06e2\u06e5\u06d8\u06e6\u06d8\u06dc\u06e0\u06d6\u06d8\u06df\u06dc\u06e1\u06d8\u06e0\u06d6\u06d8\u06dc\u06df\u06df\u06dc\u06e4\u06e2\u06eb\u06e4\u06e8\u06e1\u06e2\u06e8\u06d8\u06e4\u06d8\u06e8\u06d8\u06db\u06e2\u06e6\u06d8\u06e4\u06e5";
                    continue;
                case -952341146:
                    value = "\u06d8\u06da\u06e2\u06df\u06d9\u06d7\u06d6\u06e0\u06e1\u06d8\u06d6\u06da\u06d6\u06e6\u06e5\u06e7\u06d8\u06d8\u06db\u06e6\u06d8\u06e7\u06d7\u06d6\u06d8\u06da\u06e8\u06e4\u06e6\u06d8\u06d7\u06e6\u06df\u06e2\u06ec\u06d7\u06e6\u06e6\u06eb\u06e8\u06d8\u06dc\u06e8\u06d8\u06d8\u06e1\u06ec\u06e0\u06d8\u06d8\u06eb\u06e1\u06da\u06d8\u06ec\u06dc\u06d9\u06d6\u06e6";
                    continue;
                case 1221205229:
                    value = "\u06e5\u06d7\u06eb\u06da\u06e8\u06e5\u06d8\u06dc\u06e0\u06e1\u06da\u06e5\u06d6\u06d8\u06d8\u06e0\u06ec\u06e6\u06ec\u06e8\u06e1\u06ec\u06ec\u06eb\u06d6\u06eb\u06d6\u06e2\u06d6\u06db\u06da\u06df\u06e6\u06e5\u06d8\u06e5\u06db\u06e1\u06eb\u06d9\u06e1\u06d8\u06e6\u06df\u06e5\u06ec\u06df\u06dc\u06e4\u06d6\u06d8";
                    continue;
                case 1527790164:
                    // Passes the view and focus flag on unchanged; the string is replaced
                    // afterward, so the next pass picks a new case instead of forwarding again
                    // with the same state.
                    ReviewEditActivity.onFocusChanged(this.activity2, view, hasFocus);
                    value = "\u06dc\u06d6\u06e8\u06d8\u06db\u06e7\u06d8\u06d8\u06e0\u06e7\u06eb\u06e2\u06e8\u06e0\u06da\u06ec\u06d7\u06ec\u06e5\u06dc\u06d8\u06da\u06d8\u06dc\u06d8\u06e1\u06ec\u06e0\u06dc\u06e4\u06d9\u06d6\u06eb\u06db\u06db\u06e6\u06e7\u06d8\u06e8\u06eb\u06e8\u06d8\u06e0\u06e0\u06d6\u06d8\u06d6\u06ec\u06e1\u06d6\u06e6\u06e7\u06e4\u06d9\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
