/*
 * Forwards a dialog's dismissal to BookDisplayFragment. onDismiss loops over a switch whose key
 * comes from a local state string. Each branch either swaps that string for another, calls the
 * fragment's static U0 with the stored fragment and the dismissed dialog, or returns. The fragment
 * passed to the constructor is the only state the listener keeps.
 */
package app.book.fab;

import android.content.DialogInterface;

import com.lorrovik.solnoro.ui.main.fragment.book.BookDisplayFragment;

public final class BookDisplayDismissListener
        implements DialogInterface.OnDismissListener {
    /**
     * Assigned once in the constructor and final, so every dismissal this instance handles goes to
     * the same fragment as U0's first argument.
     */
    public final BookDisplayFragment noteReviewSettingActivity;

    public BookDisplayDismissListener(BookDisplayFragment noteReviewSettingActivity) {
        this.noteReviewSettingActivity = noteReviewSettingActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // state machine driven by the hash of the current state string
        String androidFlag = "\u06d8\u06da\u06e1\u06d8\u06db\u06ec\u06e8\u06d8\u06d8\u06eb\u06e5\u06e7\u06d9\u06d6\u06ec\u06e0\u06d9\u06dc\u06da\u06e8\u06e5\u06e7\u06e5\u06d9\u06eb\u06d7\u06e4\u06e1\u06db\u06e2\u06d9\u06e1\u06e1\u06d6\u06e2\u06e7\u06d8\u06e4\u06ec\u06e2\u06d8\u06d8\u06e1\u06e8";
        while (true) {
            // The key is the state string's hashCode XORed with four fixed constants. Only a key
            // that equals a case label triggers that branch's work.
            switch (androidFlag.hashCode() ^ 0x19a ^ 0x60 ^ 0x3c4 ^ 0x76ee220) {
                case -2039471524:
                    androidFlag = "\u06d9\u06e0\u06e0\u06e4\u06e2\u06e4\u06e7\u06e5\u06e7\u06d9\u06dc\u06d8\u06e5\u06e1\u06e2\u06e0\u06da\u06e6\u06d7\u06d8\u06e1\u06d8\u06e1\u06eb\u06e1\u06d8\u06e1\u06e4\u06e1\u06d8\u06d9\u06d9\u06e0";
                    break;
                case -1507817788:
                    // After U0 returns, the state string is replaced and the switch is evaluated
                    // again. Only the branch holding the return statement ends onDismiss.
                    BookDisplayFragment.U0(noteReviewSettingActivity, dialogInterface);
                    androidFlag = "\u06e0\u06d7\u06db\u06e4\u06e2\u06ec\u06dc\u06df\u06e5\u06e8\u06e0\u06e5\u06d8\u06e1\u06e1\u06db\u06e0\u06db\u06dc\u06d8\u06d9\u06da\u06e1\u06e2\u06da\u06d8\u06dc\u06dc\u06e8\u06d8\u06ec\u06e7\u06e1\u06e4\u06ec\u06e5\u06e4\u06da\u06db\u06e5\u06e1\u06df\u06e5\u06e4\u06d7\u06eb\u06da\u06dc\u06d8\u06e2\u06d8\u06d6\u06e5\u06d6\u06e0\u06ec\u06df\u06e6\u06d8";
                    break;
                case -976667523:
                    return;
                case -515544368:
                    androidFlag = "\u06e1\u06e6\u06df\u06df\u06db\u06e5\u06da\u06e1\u06d8\u06e0\u06eb\u06d6\u06e5\u06df\u06e5\u06e7\u06dc\u06d8\u06eb\u06e4\u06df\u06e4\u06e8\u06e7\u06d9\u06d9\u06dc\u06d8\u06d9\u06e1\u06dc";
                    break;
            }
        }
    }
}
