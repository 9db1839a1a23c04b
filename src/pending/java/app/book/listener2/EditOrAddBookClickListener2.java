/*
 * Hands a view click to the static method EditOrAddBookActivity.onEditViewClick, with the stored
 * activity and the clicked view. The click method loops over a state string. Its hash, XORed with
 * a fixed mask, selects a case. A case either replaces the string, calls the handler and then
 * replaces the string, or returns.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity;

public final class EditOrAddBookClickListener2 implements View.OnClickListener {
    /**
     * Fixed in the constructor. It is the activity argument of the edit-click handler.
     */
    public final EditOrAddBookActivity activity;

    public EditOrAddBookClickListener2(EditOrAddBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p) {
        // Flattened control flow: the state string's hash selects the next step.
        String str = "\u06d8\u06db\u06e4\u06e1\u06eb\u06df\u06e4\u06e4\u06e6\u06eb\u06eb\u06e6\u06e1\u06da\u06e0\u06ec\u06d6\u06d8\u06e4\u06e8\u06d6\u06d8\u06d9\u06e8\u06e5\u06db\u06e1\u06d6\u06d6\u06da\u06dc\u06e8\u06eb\u06ec\u06dc\u06e8\u06d7\u06d8\u06df\u06e8\u06d8\u06d6\u06d6\u06e8\u06d8\u06db\u06e4\u06e5\u06e0\u06dc\u06e4";
        while (true) {
            // The mask folds as 0xd3 ^ 0x1f0 = 0x123, unchanged by ^ 0, then ^ 0x89508707 =
            // 0x89508624. Labels are compared against str.hashCode() ^ 0x89508624.
            switch (str.hashCode() ^ 0xd3 ^ 0x1f0 ^ 0 ^ 0x89508707) {
                case -1688910946:
                    // This is the only place the activity is reached. The view given to onClick is
                    // forwarded unchanged.
                    EditOrAddBookActivity.onEditViewClick(activity, p);
                    str = "\u06dc\u06e8\u06e7\u06e8\u06db\u06e4\u06e0\u06d7\u06eb\u06e4\u06e8\u06d8\u06e8\u06e0\u06e5\u06e0\u06e6\u06e8\u06d8\u06da\u06eb\u06d6\u06d8\u06eb\u06ec\u06db\u06e7\u06e2\u06e5\u06e2\u06e6\u06e2\u06e0\u06e1\u06df\u06e6\u06ec\u06e6\u06d8\u06d7\u06df\u06ec\u06da\u06e2\u06e6";
                    continue;
                case -1528266122:
                    str = "\u06df\u06df\u06e1\u06d8\u06dc\u06e5\u06d8\u06d7\u06e1\u06e8\u06d8\u06e2\u06e7\u06e6\u06eb\u06d9\u06d6\u06d8\u06e5\u06e8\u06e8\u06dc\u06eb\u06e7\u06e1\u06d8\u06e8\u06d8\u06eb\u06e4\u06eb\u06da\u06e8\u06e7\u06d8\u06e1\u06dc\u06e7\u06d6\u06d7\u06e1\u06d8\u06db\u06e8\u06d6\u06e1\u06dc\u06e2\u06e6\u06e5\u06dc\u06d8\u06d6\u06d6\u06e7";
                    continue;
                case -526435194:
                    // This is the single exit from the loop. Leaving the method depends on the
                    // state string reaching this label.
                    return;
                case -22785210:
                    str = "\u06e4\u06d9\u06d9\u06dc\u06d6\u06e5\u06db\u06d7\u06da\u06dc\u06e8\u06d9\u06e2\u06e8\u06d8\u06e4\u06df\u06e8\u06d8\u06e1\u06e4\u06dc\u06d8\u06ec\u06e6\u06d9\u06e1\u06d7\u06e1\u06d8\u06d7\u06e4\u06e6\u06e8\u06ec\u06db\u06e8\u06eb\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
