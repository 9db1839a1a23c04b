/*
 * Hands a view click to the static method EditOrAddBookActivity.onOptionViewClick, with the stored
 * activity and the clicked view. The click method runs a loop that hashes a state string and XORs
 * the hash with a mask to choose a case. Cases either replace the string, call the handler and
 * then replace it, or return.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookViewListener implements View.OnClickListener {
    /**
     * Assigned in the constructor. It becomes the handler's first argument.
     */
    public final EditOrAddBookActivity activity;

    public EditOrAddBookViewListener(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p) {
        // Flattened control flow: the state string's hash selects the next step.
        String str = "\u06e0\u06d8\u06df\u06e2\u06d9\u06e5\u06e7\u06df\u06e1\u06d8\u06e7\u06db\u06e8\u06d8\u06db\u06d7\u06e7\u06d8\u06d9\u06df\u06e8\u06d9\u06e8\u06eb\u06e1\u06e1\u06e1\u06da\u06e6\u06da\u06e4\u06eb";
        while (true) {
            // The mask folds as 0x1a3 ^ 2 = 0x1a1, then ^ 0x2ba = 0x31b, then ^ 0x219edcfa =
            // 0x219edfe1.
            switch (str.hashCode() ^ 0x1a3 ^ 2 ^ 0x2ba ^ 0x219edcfa) {
                case -1047973615:
                    // This is the single exit from the loop. Every other matched label assigns a
                    // new state and loops again.
                    return;
                case -983209245:
                    str = "\u06e4\u06d8\u06d7\u06eb\u06d6\u06e5\u06d8\u06e1\u06eb\u06db\u06e1\u06d9\u06e5\u06d8\u06db\u06d7\u06e7\u06ec\u06ec\u06e0\u06e5\u06dc\u06e5\u06dc\u06e6\u06d8\u06ec\u06e1\u06d8\u06e5\u06da\u06d8\u06d8\u06e1\u06ec\u06dc\u06d7\u06db\u06e2\u06d8\u06d9\u06e6\u06d8\u06e7\u06e6\u06ec\u06e6\u06da\u06db\u06e7\u06e7\u06e0\u06df\u06e8\u06e8\u06e1\u06db";
                    continue;
                case -71137068:
                    str = "\u06e6\u06e1\u06db\u06e1\u06e6\u06d6\u06d8\u06e1\u06e6\u06da\u06d7\u06da\u06e1\u06d8\u06da\u06e7\u06e8\u06d8\u06df\u06e7\u06e7\u06df\u06df\u06dc\u06eb\u06ec\u06ec\u06e4\u06e8\u06d6\u06df\u06d6\u06d8\u06da\u06e7\u06e0\u06e8\u06d7\u06e0\u06e8\u06d6\u06d9\u06df\u06d9\u06e8\u06e0\u06d6\u06d8\u06ec\u06d9\u06d8";
                    continue;
                case 1334118586:
                    // This is the only call that reaches the activity. The clicked view is passed
                    // through as received.
                    EditOrAddBookActivity.onOptionViewClick(activity, p);
                    str = "\u06d9\u06d7\u06e7\u06e1\u06e7\u06e2\u06e7\u06e2\u06db\u06e0\u06e1\u06e2\u06db\u06e2\u06e8\u06d7\u06d9\u06e2\u06e8\u06d8\u06dc\u06e5\u06e8\u06d8\u06e5\u06e8\u06e5\u06d6\u06df\u06dc\u06e0\u06db\u06df\u06e6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
