/*
 * Adapts a BooksOfGroupActivity to Runnable, so running it forwards to the activity's static e1
 * method with the stored activity. On each pass, run hashes the current state string, mixes it
 * with fixed constants and lets the result pick a case. That case either swaps in a new string,
 * makes the e1 call or returns.
 */
package app.ui.book.collection.click;

import com.lorrovik.solnoro.ui.main.activity.book.BooksOfGroupActivity;

public final class BooksOfGroupActivityRunnable implements Runnable {

    /**
     * Set once by the constructor and passed unchanged to e1.
     */
    public final BooksOfGroupActivity noteReviewSettingActivity;

    public BooksOfGroupActivityRunnable(BooksOfGroupActivity bookLeftSlippingActivity) {
        this.noteReviewSettingActivity = bookLeftSlippingActivity;
    }

    @Override
    public final void run() {
        String banner = "\u06e0\u06e0\u06eb\u06e8\u06e6\u06d8\u06db\u06d8\u06dc\u06d8\u06e6\u06e6\u06d8\u06d8\u06e1\u06e6\u06e5\u06e4\u06ec\u06e1\u06d8\u06e8\u06d9\u06ec\u06d7\u06d8\u06e8\u06e6\u06e2\u06e8\u06d8\u06e1\u06dc\u06e5\u06d8\u06e5\u06e6\u06e7\u06d8\u06d7\u06da\u06ec\u06da\u06e4\u06d6\u06d8\u06e6\u06d9\u06d6\u06d8\u06df\u06e0\u06e2\u06e2\u06e5\u06d6";
        // The hash of the state string selects the next step.
        while (true) {
            // The XOR constants are part of every case key, so changing any constant or state
            // string changes which case each pass reaches. With no default case, a hash matching
            // no key repeats the pass on the same string.
            switch (banner.hashCode() ^ 0x1e8 ^ 0x23e ^ 0x2ef ^ 0x875c6c2e) {
                case 328672442:
                    return;
                case -109930566:
                    banner = "\u06e5\u06d7\u06d9\u06e7\u06df\u06eb\u06ec\u06d8\u06e5\u06e6\u06e1\u06e4\u06e0\u06da\u06da\u06eb\u06eb\u06d7\u06e8\u06d6\u06dc\u06d8\u06e8\u06d8\u06d8\u06d8\u06d7\u06e5\u06d7\u06e7\u06d6\u06e8\u06d8\u06db\u06e5\u06d7\u06eb\u06d6\u06e6\u06d8\u06d9\u06da\u06d7\u06d8\u06e4\u06e4\u06d8\u06da\u06dc\u06d8\u06da\u06e6\u06e5\u06e7\u06d6\u06d6\u06d8\u06e1\u06d7\u06e1\u06d8";
                    continue;
                case 1682297855:
                    BooksOfGroupActivity.e1(noteReviewSettingActivity);
                    // The new string is hashed on the next pass, which decides what follows the e1
                    // call.
                    banner = "\u06da\u06e7\u06d7\u06da\u06eb\u06e7\u06dc\u06d7\u06e2\u06dc\u06df\u06e1\u06d8\u06e1\u06d8\u06e6\u06d8\u06e5\u06eb\u06d6\u06d8\u06eb\u06da\u06e8\u06d8\u06e5\u06d8\u06e0\u06eb\u06e1\u06d8\u06db\u06d7\u06e5\u06d8\u06d8\u06d6\u06e6\u06e5\u06e5\u06d8\u06e5\u06da\u06e5\u06e5\u06d6\u06e1\u06d9\u06d9\u06d8\u06d8\u06ec\u06e4\u06e4\u06df\u06da\u06e5\u06d8\u06ec\u06e2\u06e4";
                    // break leaves only the switch, not the while loop, so control goes back to
                    // the hash step.
                    break;
            }
        }
    }
}
