/*
 * Listens for a dialog becoming visible and then calls BookSourceManagerActivity.onDialogDismiss
 * with the activity captured at construction and the DialogInterface that was shown. The call
 * therefore runs at show time, once per onShow callback. Inside onShow a loop switches on a mixed
 * hash of a state string, where one case performs the call, two cases only replace the string, and
 * one returns.
 */
package app.book.ui.event.callback.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class BookSourceManagerShowListener implements DialogInterface.OnShowListener {
    /**
     * Captured at construction and given to the static handler as its first argument.
     */
    public final BookSourceManagerActivity activity;

    public BookSourceManagerShowListener(BookSourceManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // State machine: dispatches on the state string's hash until the return state is reached
        String path = "\u06da\u06e8\u06e1\u06df\u06df\u06e1\u06d8\u06e5\u06df\u06e2\u06e5\u06d8\u06d8\u06e8\u06d6\u06da\u06e2\u06da\u06dc\u06d6\u06e8\u06e5\u06d8\u06e8\u06ec\u06e7\u06e6\u06e8\u06d8\u06db\u06d9\u06e8\u06db\u06e7\u06e0\u06d9\u06e8\u06e0\u06eb\u06ec\u06e7\u06d9\u06eb\u06d9\u06dc\u06e2\u06d8\u06d8\u06e7\u06e4\u06da\u06ec\u06db\u06dc\u06d8\u06d8\u06d8\u06d8";
        while (true) {
            // The hash is XORed with 0x142, 0x1ed, 0x2d0 and 0x2e8679eb before it is matched, and
            // every labelled case except the return assigns a new string before continuing.
            switch (path.hashCode() ^ 0x142 ^ 0x1ed ^ 0x2d0 ^ 0x2e8679eb) {
                case -2123036065:
                    return;
                case -1753849720:
                    // The dialog argument is passed through unchanged, so the handler receives the
                    // same DialogInterface instance that fired onShow.
                    BookSourceManagerActivity.onDialogDismiss(activity, dialog);
                    path = "\u06da\u06ec\u06d8\u06d8\u06d6\u06d6\u06ec\u06e8\u06e8\u06e1\u06e0\u06dc\u06d9\u06d7\u06e7\u06d8\u06d8\u06e5\u06e4\u06d6\u06d8\u06d6\u06d9\u06df\u06d9\u06d9\u06e5\u06da\u06e2\u06ec\u06dc\u06e7\u06db\u06e6\u06e5\u06dc\u06d8\u06d6\u06da\u06e8\u06d8";
                    continue;
                case -990067515:
                    path = "\u06e6\u06e7\u06df\u06df\u06eb\u06e8\u06e6\u06d9\u06d7\u06d7\u06d8\u06e6\u06d8\u06e0\u06e8\u06e1\u06d8\u06e7\u06da\u06e8\u06df\u06e1\u06d6\u06d8\u06e0\u06d6\u06eb\u06d6\u06da\u06d8\u06db\u06ec\u06ec\u06dc\u06e8\u06d8\u06d7\u06e0\u06d6\u06d8";
                    continue;
                case 1251450387:
                    path = "\u06da\u06d6\u06e5\u06ec\u06d9\u06e8\u06e5\u06d9\u06e8\u06e6\u06e0\u06eb\u06d9\u06dc\u06d6\u06d9\u06e4\u06e1\u06d8\u06e5\u06e1\u06e5\u06d8\u06ec\u06ec\u06e7\u06d6\u06d6\u06dc\u06d8\u06e0\u06e2\u06dc\u06d6\u06dc\u06d6\u06da\u06d9\u06dc\u06e5\u06ec\u06e2\u06e6\u06e2\u06e5\u06d8\u06ec\u06d8\u06e2\u06d8\u06db\u06d6\u06d8\u06e4\u06d9\u06e7\u06d7\u06d8\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }
}
