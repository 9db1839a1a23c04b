/*
 * Turns a view click into a call to BookSourceManagerActivity.onSelectAllToggle, passing the
 * captured activity and the clicked view. A loop switches on a value derived from the hash of a
 * local string: one case makes the call, two only replace the string, and one returns.
 */
package app.book.listener2;

import android.view.View;

import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class BookSourceManagerClickListener implements View.OnClickListener {
    public final BookSourceManagerActivity activity;

    public BookSourceManagerClickListener(BookSourceManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on the string's hash; forwards the click once, then returns
        String state;
        state = "\u06eb\u06db\u06e5\u06d8\u06e5\u06da\u06dc\u06d8\u06e4\u06d6\u06e0\u06e6\u06eb\u06e8\u06e5\u06e5\u06d9\u06d6\u06d9\u06e5\u06d8\u06e2\u06d6\u06d6\u06d8\u06e4\u06e5\u06e2\u06db\u06da\u06d6\u06e0\u06da\u06e8\u06d8";
        while (true) {
            // The constants fold as 966 ^ 833 = 135 and 135 ^ 128 = 7, so the key is hashCode ^ 7
            // ^ 0xfff4ed94. Editing any literal or constant changes which case a string reaches.
            switch ((state.hashCode() ^ 966) ^ 833 ^ 128 ^ 0xfff4ed94) {
                case -1986238288:
                    // The stored activity goes in as the first argument of this static method,
                    // along with the view that was clicked.
                    BookSourceManagerActivity.onSelectAllToggle(this.activity, view);
                    state = "\u06d8\u06e2\u06e1\u06d8\u06e1\u06e6\u06e2\u06d6\u06d6\u06db\u06e5\u06d9\u06ec\u06db\u06e4\u06d8\u06d8\u06d8\u06e6\u06d9\u06e5\u06eb\u06dc\u06d8\u06df\u06e2\u06e6\u06d7\u06e8\u06d6\u06e0\u06e0\u06e0\u06e4\u06e1\u06e8\u06e5\u06e5\u06e4\u06d8\u06e6\u06d8\u06d9\u06d9\u06d8\u06d8\u06dc\u06e2\u06e4\u06d6\u06e6\u06e1\u06d8";
                    continue;
                case -9604479:
                    state = "\u06e6\u06e0\u06ec\u06e2\u06ec\u06eb\u06e7\u06e1\u06e6\u06eb\u06e8\u06e7\u06e1\u06e5\u06d8\u06d9\u06e1\u06e8\u06d8\u06e4\u06e0\u06ec\u06e1\u06d8\u06e1\u06e2\u06e8\u06e8\u06d8\u06e6\u06da\u06df\u06db\u06d8\u06dc\u06e7\u06e2\u06e1";
                    continue;
                case 194143796:
                    return;
                case 514748591:
                    state = "\u06ec\u06e5\u06d8\u06e1\u06e0\u06dc\u06d8\u06e2\u06e4\u06e4\u06e5\u06e0\u06e7\u06e0\u06e0\u06dc\u06d8\u06e1\u06db\u06e4\u06e8\u06d7\u06d9\u06e1\u06d8\u06e8\u06dc\u06e2\u06e4\u06d7\u06d8\u06df\u06e0\u06e5\u06e4\u06e0";
                    continue;
                default:
            }
        }
    }
}
