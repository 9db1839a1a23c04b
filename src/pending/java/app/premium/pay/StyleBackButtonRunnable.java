/*
 * Wraps a PayActivity so that its styleBackButton step can run as a Runnable. run walks a
 * string-keyed state loop. One state calls PayActivity.styleBackButton with the held activity, one
 * only changes the state string, and one returns.
 */
package app.premium.pay;

import com.lorrovik.solnoro.ui.premium.activity.PayActivity;

public final class StyleBackButtonRunnable implements Runnable {
    /**
     * This is the activity whose back button gets styled; it is set once in the constructor.
     */
    public final PayActivity activity;

    public StyleBackButtonRunnable(PayActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Flattened control flow: each state is selected by the hash of the current string.
        String str = "\u06d8\u06df\u06e1\u06d8\u06e2\u06d7\u06e8\u06d6\u06e4\u06d7\u06e0\u06ec\u06ec\u06e4\u06d8\u06e7\u06e8\u06e0\u06eb\u06e2\u06d6\u06df\u06e7\u06e5\u06e0\u06ec\u06df\u06db\u06e4\u06e6\u06eb\u06e8\u06e8\u06d8\u06d6\u06e2\u06d7\u06e8\u06e8\u06d6\u06e0\u06db\u06e6\u06d8";
        while (true) {
            // The missing parentheses change nothing, because XOR is associative. The label
            // depends only on hashCode and the combined constant.
            switch ((str.hashCode() ^ 401) ^ 884 ^ 703 ^ 923032552) {
                case -1612356610:
                    str = "\u06dc\u06e4\u06e6\u06d8\u06d9\u06df\u06e5\u06dc\u06dc\u06e0\u06e6\u06d8\u06e4\u06d7\u06e8\u06d8\u06e2\u06e0\u06e2\u06ec\u06d8\u06e6\u06d9\u06e2\u06d8\u06e0\u06da\u06e1\u06e0\u06e6\u06e6\u06d8\u06e5\u06e6\u06d8\u06df\u06d6\u06d6";
                    continue;
                case 975827735:
                    // This is the only exit from run, reached once a string hashes to this label.
                    return;
                case 1378717196:
                    str = "\u06da\u06da\u06d9\u06ec\u06d7\u06dc\u06e7\u06e8\u06e2\u06d9\u06e4\u06dc\u06d8\u06d7\u06db\u06e8\u06e0\u06df\u06e5\u06e1\u06da\u06e0\u06da\u06ec\u06e4\u06eb\u06e6\u06d8\u06d6\u06d7\u06e8\u06ec\u06e8\u06e6\u06d8\u06e5\u06d9\u06d6\u06d8\u06e5\u06d9\u06d6\u06d8\u06e5\u06d6\u06e7\u06d8\u06da\u06e4\u06d6\u06e7\u06df\u06ec\u06e2\u06e8\u06db\u06e1\u06d7\u06e5";
                    // This runs after the next state string is assigned. continue then
                    // re-evaluates the switch with that new string.
                    PayActivity.styleBackButton(this.activity);
                    continue;
            }
        }
    }
}
