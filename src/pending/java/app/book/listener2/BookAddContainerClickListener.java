/*
 * Hands a view click to the static method BookAddContainerActivity.onContainerViewClick, together
 * with the activity stored at construction and the view that was clicked. The click method runs a
 * loop keyed on a state string. On each pass, the string's hash picks a case. A case either swaps
 * in a new state string, makes the handler call and then swaps the string, or returns.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity;

public final class BookAddContainerClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. It is passed as the first argument of the handler call.
     */
    public final BookAddContainerActivity activity;

    public BookAddContainerClickListener(BookAddContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p) {
        // Flattened control flow: the state string's hash selects the next step.
        String str = "\u06d9\u06d9\u06e7\u06ec\u06eb\u06e2\u06e4\u06ec\u06db\u06dc\u06e6\u06d6\u06d9\u06d7\u06e6\u06d8\u06d9\u06e2\u06d9\u06d6\u06eb\u06e1\u06e4\u06e1\u06e8\u06e0\u06e0\u06eb\u06e8\u06da\u06d8\u06da\u06d7\u06da\u06e1\u06d6\u06e4\u06d7\u06dc\u06e1\u06d6\u06d7\u06e4\u06da\u06dc\u06df\u06d8\u06db\u06d9";
        while (true) {
            // The XOR terms fold into one mask: 0x1e7 ^ 0xff = 0x118, then ^ 0x2d0 = 0x3c8, then ^
            // 0xaa331c77 = 0xaa331fbf. Each case label is compared against str.hashCode() ^
            // 0xaa331fbf.
            switch (str.hashCode() ^ 0x1e7 ^ 0xff ^ 0x2d0 ^ 0xaa331c77) {
                case 241210078:
                    str = "\u06e4\u06e4\u06e5\u06d8\u06e2\u06dc\u06dc\u06d8\u06e7\u06da\u06d6\u06d8\u06e0\u06dc\u06e0\u06e6\u06ec\u06d9\u06e2\u06e4\u06d6\u06df\u06e1\u06da\u06e5\u06e2\u06e5\u06e2\u06e7\u06d6\u06d8\u06e8\u06df\u06e6\u06d8\u06df\u06eb\u06e0\u06e4\u06d9\u06d7\u06df\u06e8\u06ec\u06eb\u06e1\u06e1\u06d8\u06d6\u06d6\u06db\u06e8\u06d8\u06db\u06d9\u06e8\u06d8\u06d7\u06eb\u06e2";
                    continue;
                case 995902856:
                    // This is the only exit from the loop. The method finishes only when the state
                    // string maps to this label.
                    return;
                case 1688698543:
                    // This call is the method's only side effect. The clicked view is passed on as
                    // received.
                    BookAddContainerActivity.onContainerViewClick(activity, p);
                    str = "\u06eb\u06d7\u06dc\u06e4\u06d7\u06e6\u06e2\u06e2\u06da\u06da\u06e4\u06ec\u06e5\u06e8\u06df\u06df\u06d8\u06d7\u06d6\u06dc\u06e1\u06db\u06e4\u06e1\u06e1\u06d7\u06e5\u06d6\u06d6\u06da\u06e0\u06d7\u06d9\u06e5\u06dc\u06d6\u06d8\u06e7\u06d8\u06e1\u06d8\u06e4\u06eb\u06ec";
                    continue;
                case 1702121064:
                    str = "\u06e8\u06e7\u06e4\u06db\u06df\u06e6\u06da\u06d9\u06d9\u06e8\u06d8\u06e1\u06d8\u06e6\u06e7\u06ec\u06d7\u06ec\u06e2\u06e0\u06d8\u06e8\u06e2\u06da\u06e0\u06e2\u06db\u06e2\u06ec\u06d8\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
