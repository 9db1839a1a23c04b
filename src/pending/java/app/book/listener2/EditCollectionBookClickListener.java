/*
 * Turns a view click into a call to EditCollectionBookActivity.handleClick, passing the captured
 * activity and the clicked view. A loop switches on a value derived from the hash of a local
 * string: one case makes the call, two only replace the string, and one returns from onClick.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity;

public final class EditCollectionBookClickListener implements View.OnClickListener {
    public final EditCollectionBookActivity activity;

    public EditCollectionBookClickListener(EditCollectionBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the string's hash; forwards the click once, then returns
        String state;
        state = "\u06dc\u06dc\u06e5\u06ec\u06dc\u06e6\u06d8\u06e2\u06e4\u06dc\u06e0\u06d8\u06e7\u06eb\u06d7\u06e6\u06e8\u06d9\u06e6\u06d8\u06df\u06ec\u06e2\u06d8\u06da\u06ec\u06e1\u06e8\u06e2\u06d8\u06db\u06e4\u06dc\u06e8\u06eb\u06d8\u06e7\u06e6\u06e8\u06da\u06d6\u06d8\u06e2\u06db\u06e7";
        while (true) {
            // Folding the constants gives 256 ^ 507 = 251 and 251 ^ 470 = 301, so the key is
            // hashCode ^ 301 ^ 0x93751d69.
            switch ((state.hashCode() ^ 256) ^ 507 ^ 470 ^ 0x93751d69) {
                case -1617832123:
                    // This return is the only way out of the while loop.
                    return;
                case -1539162132:
                    state = "\u06db\u06e7\u06df\u06e8\u06e1\u06df\u06d7\u06df\u06e1\u06d8\u06e0\u06e4\u06e2\u06e6\u06e4\u06e0\u06d8\u06e8\u06d9\u06d9\u06eb\u06d7\u06d7\u06d9\u06e6\u06d8\u06e7\u06e8\u06d6\u06d8\u06d7\u06e8\u06e7\u06e5\u06db\u06e2\u06e6\u06e1\u06e7\u06d8";
                    continue;
                case -1394115198:
                    state = "\u06e7\u06d9\u06d8\u06eb\u06db\u06dc\u06d8\u06e1\u06e2\u06e1\u06d7\u06e1\u06e1\u06d8\u06d8\u06e4\u06e6\u06e7\u06df\u06da\u06ec\u06eb\u06e1\u06d7\u06e5\u06e7\u06e2\u06e2\u06da\u06ec\u06ec\u06dc\u06d8";
                    continue;
                case 1274598511:
                    EditCollectionBookActivity.handleClick(this.activity, view);
                    state = "\u06e7\u06e5\u06e8\u06d8\u06ec\u06df\u06dc\u06d8\u06dc\u06d7\u06e6\u06e4\u06e2\u06db\u06df\u06d6\u06e1\u06e6\u06db\u06df\u06e0\u06e7\u06e4\u06e7\u06e5\u06e1\u06dc\u06eb\u06e5\u06d8\u06e1\u06e1\u06e7\u06eb\u06db\u06e7\u06e2\u06db\u06e5\u06d6\u06e8\u06d8\u06e1\u06dc\u06e5\u06e0\u06db\u06d8\u06d7\u06e4";
                    continue;
            default:
                // This break leaves only the switch, not the loop, so the unchanged string is
                // hashed again on the next pass.
                break;
            }
        }
    }
}
