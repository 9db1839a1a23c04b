/*
 * Wraps BatchScanActivity.runScheduledTask in a Runnable so that it can be handed to anything
 * accepting one, and supplies the activity captured at construction. run() steps through a loop
 * keyed on a hash of a state string. In that loop one case performs the call, one only replaces
 * the string, and one ends the method.
 */
package app.book.ui.event.callback.listener;

import com.lorrovik.solnoro.ui.book.activity.BatchScanActivity;

public final class BackupErrorMapper implements Runnable {
    /**
     * The Runnable keeps this activity reachable for as long as the Runnable itself is held, for
     * example while it is queued.
     */
    public final BatchScanActivity activity2;

    public BackupErrorMapper(BatchScanActivity batchScanActivity) {
        activity2 = batchScanActivity;
    }

    @Override
    public final void run() {
        // State machine: dispatches on the state string's hash until the return state is reached
        String searchResult = "\u06e2\u06ec\u06da\u06e6\u06dc\u06e2\u06da\u06e5\u06d6\u06d8\u06e1\u06e7\u06e1\u06d9\u06d8\u06db\u06d7\u06e7\u06e6\u06e2\u06e7\u06e6\u06ec\u06d8\u06d8\u06d8\u06e7\u06eb\u06e7\u06d9\u06e0\u06dc\u06d8\u06e5\u06e2\u06ec\u06e6\u06dc\u06d8\u06eb\u06e8\u06e8\u06e8\u06e8\u06e4\u06e2\u06da\u06e0\u06e6\u06e7\u06e5\u06e8\u06eb\u06d8\u06d8\u06e7\u06e4\u06e2";
        while (true) {
            // Each case label is compared with the string's hashCode XORed with four fixed
            // constants, and any value with no matching label goes to default and loops again.
            switch (searchResult.hashCode() ^ 6 ^ 0x32d ^ 0x136 ^ 0x57263b1d) {
                case 97128017:
                    // The activity is passed explicitly because the helper is static, and the
                    // state string is replaced afterwards before the loop re-dispatches.
                    BatchScanActivity.runScheduledTask(activity2);
                    searchResult = "\u06e0\u06e1\u06d6\u06df\u06e4\u06dc\u06dc\u06e4\u06e2\u06ec\u06eb\u06db\u06eb\u06ec\u06e1\u06d6\u06e1\u06df\u06e6\u06d6\u06dc\u06e0\u06e4\u06d9\u06e7\u06d6\u06e1\u06d8\u06e4\u06e5\u06e8\u06d8\u06eb\u06e4\u06df\u06df\u06ec\u06da\u06e7\u06e8\u06df\u06d8\u06ec\u06eb\u06ec\u06e1\u06d6\u06d8\u06e2\u06d7\u06e6\u06d8";
                    continue;
                case 453217141:
                    searchResult = "\u06eb\u06e2\u06e6\u06d8\u06e6\u06eb\u06dc\u06df\u06df\u06d7\u06df\u06eb\u06e6\u06df\u06ec\u06e8\u06d8\u06e8\u06d9\u06df\u06e2\u06d8\u06d7\u06e2\u06d8\u06dc\u06ec\u06e8\u06d7\u06e0\u06dc\u06d9\u06ec\u06dc\u06e7\u06e5\u06ec\u06e5\u06d8\u06df\u06d9\u06e7\u06e2\u06ec\u06eb\u06d9\u06d8\u06dc\u06d8\u06ec\u06e4\u06d8\u06d8";
                    continue;
                case 559053046:
                    return;
                default:
                    continue;
            }
        }
    }
}
