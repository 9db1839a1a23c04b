/*
 * Acts as a dialog dismiss listener that hands each dismissal to the static
 * BookSourceManagerActivity.handleDialogDismiss. It passes both the activity saved at construction
 * and the dismissed dialog's interface. onDismiss runs a string-state loop in which only one case
 * calls the handler and only one case returns.
 */
package app.ui.book.activity.bridge.listener;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.book.activity.BookSourceManagerActivity;

public final class BackupSuccessConsumer implements DialogInterface.OnDismissListener {
    /**
     * This is the activity that receives the dismissal, passed as the first argument of
     * handleDialogDismiss. It is assigned in the constructor and never changed afterward.
     */
    public final BookSourceManagerActivity activity2;

    public BackupSuccessConsumer(BookSourceManagerActivity bookSourceManagerActivity) {
        this.activity2 = bookSourceManagerActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String str2 = "\u06eb\u06e5\u06e1\u06d8\u06e4\u06d8\u06e5\u06d8\u06eb\u06d8\u06da\u06e0\u06db\u06d9\u06d8\u06e4\u06da\u06d7\u06d7\u06d6\u06d8\u06e6\u06d8\u06db\u06e1\u06e2\u06d9\u06e0\u06dc\u06e1\u06e7\u06e1\u06da\u06e1\u06d6\u06d8\u06df\u06ec\u06d6\u06d8\u06da\u06e8\u06da\u06d8\u06e0\u06d9\u06e8\u06ec\u06e2\u06e2\u06e2\u06e1\u06d6\u06ec\u06d8\u06da\u06e8\u06e5\u06d8";
        // State loop: each state string selects the next step until the return state is reached.
        while (true) {
            // Each state string is turned into a case key by XORing its hashCode with four
            // constants. For the loop to make progress, every reachable string must map to a
            // listed case. Otherwise str2 stays the same, and the same key is tested again
            // forever.
            switch (str2.hashCode() ^ 0xd4 ^ 0x3c8 ^ 0xae ^ 0xffdd0019) {
                case -950024687:
                    str2 = "\u06e1\u06e0\u06d9\u06df\u06da\u06e0\u06da\u06d6\u06db\u06dc\u06e5\u06e0\u06e8\u06e8\u06e1\u06e2\u06e6\u06d8\u06eb\u06db\u06d9\u06dc\u06e4\u06e1\u06e1\u06eb\u06da\u06d7\u06ec\u06dc\u06e4\u06d9\u06e1\u06d8\u06e4\u06e8\u06dc\u06d8";
                    break;
                case 631803650:
                    str2 = "\u06e7\u06e4\u06e2\u06e0\u06e7\u06db\u06d6\u06db\u06eb\u06dc\u06ec\u06e6\u06d8\u06e5\u06e6\u06ec\u06d9\u06db\u06d6\u06d9\u06df\u06e4\u06dc\u06e7\u06e6\u06e6\u06e4\u06e6\u06d7\u06db\u06e8";
                    break;
                case 2060527056:
                    // The dialogInterface argument is passed through unchanged. After the call, a
                    // break continues the loop, and the method exits only when the return case is
                    // reached.
                    BookSourceManagerActivity.handleDialogDismiss(this.activity2, dialogInterface);
                    str2 = "\u06d8\u06d6\u06e4\u06e7\u06d6\u06db\u06e6\u06df\u06e5\u06d8\u06df\u06da\u06e6\u06d8\u06e0\u06d7\u06e5\u06d9\u06e2\u06d6\u06e1\u06e8\u06d8\u06dc\u06d8\u06d9\u06df\u06e7\u06da\u06eb\u06e7\u06e4\u06df\u06df\u06df\u06e0\u06da\u06e0\u06e2\u06e2\u06d8\u06e4\u06e1\u06e7\u06db\u06e4\u06e6\u06e0\u06e7\u06e7\u06d8\u06e2\u06eb\u06e6\u06db";
                    break;
                case 2065677905:
                    return;
            }
        }
    }
}
