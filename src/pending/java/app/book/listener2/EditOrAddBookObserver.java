package app.book.listener2;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

import model.Data;

/**
 * Implements the raw Observer type, so onChanged receives Object and the Data type is enforced
 * only by the cast inside it.
 */
public final class EditOrAddBookObserver implements Observer {

    public final EditOrAddBookActivity activity;

    public EditOrAddBookObserver(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // state machine keyed on the hash of the current state string; ends on the return state
        String xrun = "\u06da\u06d7\u06e6\u06e2\u06d8\u06d8\u06db\u06e1\u06e0\u06e5\u06d8\u06db\u06e8\u06d7\u06e2\u06e5\u06eb\u06d6\u06d6\u06d7\u06ec\u06e4\u06db\u06e4\u06d6\u06dc\u06e8\u06d8\u06e7\u06e6\u06db\u06e5\u06eb\u06da\u06da\u06e1\u06d6\u06d8\u06e5\u06dc\u06e8\u06d8\u06ec\u06e8\u06df\u06e1\u06d9\u06dc\u06e6\u06d7\u06e2\u06d6\u06d9\u06dc\u06e1\u06df\u06d8";
        while (true) {
            // Folds to hashCode() ^ 0x772a8430, since 0x7a ^ 0xf3 = 0x89, then ^ 0x5d = 0xd4, then
            // ^ 0x772a84e4 = 0x772a8430. All four case labels are compared with that result.
            switch (xrun.hashCode() ^ 0x7a ^ 0xf3 ^ 0x5d ^ 0x772a84e4) {
                case -1778239276:
                    // A null value passes the cast and reaches handleDataChanged as null. A
                    // non-null value that is not a Data throws ClassCastException here, before
                    // xrun changes.
                    EditOrAddBookActivity.handleDataChanged(this.activity, (Data) value);
                    xrun = "\u06e2\u06d6\u06ec\u06e1\u06e8\u06e7\u06e7\u06e4\u06d7\u06e7\u06e6\u06df\u06e4\u06ec\u06e6\u06e7\u06e2\u06db\u06da\u06d6\u06e5\u06da\u06d6\u06e5\u06d8\u06df\u06dc\u06d8\u06d7\u06e5\u06e8\u06d8\u06d8\u06d9\u06e8\u06d8\u06d8\u06e7\u06ec\u06ec\u06dc\u06e1\u06d7\u06df\u06d9\u06e8\u06d8\u06e1\u06e1\u06dc\u06dc";
                    continue;
                case -695982051:
                    xrun = "\u06e1\u06df\u06da\u06e1\u06df\u06eb\u06d7\u06e4\u06e4\u06d9\u06d6\u06e4\u06d6\u06e0\u06e2\u06d6\u06e0\u06e8\u06d8\u06d6\u06e2\u06d8\u06d8\u06e7\u06e8\u06e1\u06d8\u06e6\u06eb\u06d8\u06d8\u06eb\u06d9\u06e0\u06e8\u06e1\u06e7\u06eb\u06d9\u06e7\u06ec\u06db\u06e1\u06d8\u06e1";
                    continue;
                case 677481019:
                    return;
                case 1785984232:
                    xrun = "\u06d7\u06d9\u06da\u06d8\u06e4\u06d6\u06ec\u06da\u06dc\u06e7\u06e8\u06d8\u06e7\u06e5\u06da\u06e2\u06e8\u06dc\u06e8\u06e1\u06db\u06d9\u06e7\u06da\u06e0\u06d9\u06d7\u06e1\u06db\u06df\u06d6\u06ec\u06e5\u06dc\u06df\u06e7\u06db\u06da\u06e5\u06d8\u06e2\u06eb\u06d9\u06e2\u06e7\u06dc\u06d8\u06e0\u06da\u06e2";
                    continue;
                // Unmatched hashes keep the current string and loop again.
                default:
                    continue;
            }
        }
    }
}
