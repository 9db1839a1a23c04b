/*
 * Turns a view click into a call to EditOrAddBookActivity.handleClick, passing the captured
 * activity and the clicked view. A loop switches on a value derived from the hash of a local
 * string: one case makes the call, two only replace the string, and one returns.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and passed as the first argument of the static handleClick.
     */
    public final EditOrAddBookActivity activity;

    public EditOrAddBookClickListener(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the string's hash; forwards the click once, then returns
        String state;
        state = "\u06e2\u06e4\u06da\u06e6\u06ec\u06e4\u06d9\u06e1\u06e0\u06e6\u06e7\u06d6\u06d8\u06d7\u06d6\u06d8\u06db\u06d9\u06e6\u06da\u06e5\u06d6\u06d8\u06e7\u06e1\u06d6\u06e1\u06ec\u06d8\u06da\u06e7";
        while (true) {
            // With the constants folded, 696 ^ 957 = 261 and 261 ^ 787 = 534, so the key is
            // hashCode ^ 534 ^ 0x3a3ed256. Java fixes String.hashCode, so this mapping is the same
            // on every device.
            switch ((state.hashCode() ^ 696) ^ 957 ^ 787 ^ 0x3a3ed256) {
                case -1960200871:
                    // This is the one return, and it ends onClick.
                    return;
                case -1361781329:
                    state = "\u06e7\u06e7\u06dc\u06e8\u06e5\u06e1\u06ec\u06e0\u06e7\u06e2\u06ec\u06e6\u06e1\u06d6\u06dc\u06d8\u06e6\u06e0\u06e8\u06d8\u06d9\u06d8\u06d7\u06d9\u06db\u06e8\u06eb\u06e6\u06e5\u06da\u06e5\u06e8\u06d8\u06e4\u06db\u06e8\u06d8\u06db\u06d7\u06e1\u06d8\u06e1\u06e5\u06e8\u06d8\u06e5\u06da\u06e5\u06d8\u06e8\u06d7\u06e0\u06d6\u06da\u06e2";
                    continue;
                case 172903712:
                    EditOrAddBookActivity.handleClick(this.activity, view);
                    state = "\u06da\u06e5\u06d9\u06df\u06dc\u06ec\u06da\u06e5\u06d9\u06e0\u06d7\u06d6\u06d8\u06db\u06e5\u06df\u06dc\u06df\u06e2\u06eb\u06e8\u06e1\u06d6\u06e6\u06e2\u06db\u06eb\u06e7\u06dc\u06e6\u06e1\u06d8\u06e8\u06d7\u06df\u06d9\u06e0\u06e7\u06d8\u06e5\u06e1\u06d8\u06e2\u06e4\u06e1\u06ec\u06eb\u06e1\u06da\u06da\u06e6\u06d8\u06d9\u06e8\u06e8\u06df\u06dc\u06ec";
                    continue;
                case 1378787822:
                    state = "\u06e1\u06e1\u06e1\u06d8\u06e5\u06d9\u06e7\u06d6\u06e6\u06d8\u06e1\u06e1\u06e1\u06d8\u06d6\u06eb\u06d8\u06d8\u06e5\u06e4\u06d6\u06d8\u06e8\u06d8\u06e8\u06d8\u06e2\u06ec\u06da\u06e6\u06e1\u06eb\u06e5\u06e7\u06eb\u06e5\u06e5\u06e0\u06d7\u06e0\u06e1\u06d9\u06d9\u06e4\u06e6\u06e1\u06d7";
                    continue;
                // An unmatched key leaves the string unchanged, so each string assigned above must
                // hash to one of these case keys.
                default:
            }
        }
    }
}
