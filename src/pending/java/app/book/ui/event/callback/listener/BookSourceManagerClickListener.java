/*
 * Routes clicks on a view to BookSourceManagerActivity.onDeleteClick, passing both the activity
 * captured at construction and the View that was clicked. Passing the View lets one shared handler
 * tell which view fired. onClick runs a loop that picks its step from a mixed hash of a local
 * state string. In that loop one case makes the call, two cases only swap the string, and one
 * returns.
 */
package app.book.ui.event.callback.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class BookSourceManagerClickListener implements View.OnClickListener {

    /**
     * Captured once at construction and never reassigned, so every click reaches the same activity
     * instance.
     */
    public final BookSourceManagerActivity activity2;

    public BookSourceManagerClickListener(BookSourceManagerActivity bookSourceManagerActivity) {
        activity2 = bookSourceManagerActivity;
    }

    @Override
    public final void onClick(View v) {
        // State machine: dispatches on the state string's hash until the return state is reached
        String str = "\u06e5\u06d7\u06da\u06ec\u06e1\u06d6\u06da\u06d8\u06e1\u06d8\u06e2\u06dc\u06db\u06d6\u06da\u06d6\u06d8\u06e0\u06dc\u06db\u06e8\u06e5\u06e4\u06e5\u06d6\u06e1\u06d6\u06e1\u06e1\u06d8\u06e5\u06d9\u06dc\u06e2\u06d9\u06d6\u06e6\u06ec\u06e7\u06e6\u06e8\u06d8\u06d7\u06d8\u06db\u06ec\u06df\u06ec\u06e4\u06e0\u06d6\u06d8";
        while (true) {
            // The dispatch value is the string's hashCode XORed in sequence with 0x244, 0x45,
            // 0x297 and 0xe637ef3a, and then matched against the case labels. Values with no
            // matching label fall to default and loop again without changing the string.
            switch (str.hashCode() ^ 0x244 ^ 0x45 ^ 0x297 ^ 0xe637ef3a) {
                case -1717287035:
                    return;
                case 1423552630:
                    str = "\u06db\u06e2\u06da\u06df\u06ec\u06e6\u06d8\u06d8\u06da\u06e8\u06d8\u06db\u06e0\u06d7\u06e5\u06d8\u06e5\u06d8\u06d6\u06d7\u06e8\u06e0\u06e5\u06e7\u06d8\u06e4\u06e4\u06d8\u06d8\u06e5\u06e1\u06e6\u06d8\u06ec\u06d9\u06d6\u06e5\u06d6\u06e2\u06d6\u06e0\u06d6\u06eb\u06dc\u06d8\u06d6\u06df\u06e1\u06d8\u06e0\u06d6\u06e6\u06d8\u06e8\u06d9\u06d6\u06e0\u06e4\u06ec\u06e0\u06e5\u06e5";
                    continue;
                case 1427949462:
                    // The View from onClick is forwarded as it is, and the state string is
                    // reassigned afterwards so the following iteration dispatches on a new hash.
                    BookSourceManagerActivity.onDeleteClick(activity2, v);
                    str = "\u06dc\u06e5\u06e8\u06d8\u06ec\u06db\u06d6\u06d8\u06d9\u06e7\u06eb\u06ec\u06df\u06e8\u06e1\u06e7\u06d8\u06e7\u06dc\u06d7\u06e6\u06dc\u06db\u06e6\u06d8\u06da\u06e6\u06dc\u06d8\u06eb\u06e8\u06e8\u06dc\u06d6\u06d9\u06df\u06da\u06e5\u06d8\u06e4\u06da\u06e2\u06e7\u06e6\u06df\u06e6\u06e6\u06d6\u06ec\u06e7\u06e8\u06ec\u06d6\u06d8\u06e2\u06e4\u06df";
                    continue;
                case 1648666103:
                    str = "\u06df\u06e6\u06e2\u06d8\u06db\u06e7\u06e8\u06eb\u06eb\u06d6\u06da\u06dc\u06d8\u06df\u06e4\u06d6\u06db\u06eb\u06e6\u06eb\u06e4\u06d6\u06d9\u06d9\u06d7\u06dc\u06e6\u06da\u06d7\u06ec\u06e5\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
