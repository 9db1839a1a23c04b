/*
 * Runnable that forwards run to ShareCardActivity.runShareCardTask with the activity it holds. run
 * cycles through a switch selected by the state string's hashCode XORed with fixed constants. Each
 * case sets the next string, makes the call, or falls through an empty label to the break that
 * ends the loop.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.ShareCardActivity;

public final class ShareCardTask implements Runnable {
    /**
     * Final and set only in the constructor, it is the sole argument to the forwarded call.
     */
    public final ShareCardActivity activity;

    public ShareCardTask(ShareCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // State machine driven by the hash of the current state string
        String obfuscatedString = "\u06da\u06e1\u06e6\u06db\u06e5\u06d8\u06d7\u06da\u06eb\u06ec\u06e4\u06db\u06e4\u06db\u06e5\u06d6\u06e4\u06d9\u06d9\u06d8\u06e1\u06d8\u06ec\u06db\u06e6\u06d8\u06e7\u06e8\u06e8\u06e1\u06e7\u06d7\u06e0\u06df\u06dc\u06d7\u06e1\u06e7\u06d8\u06d9\u06e5\u06e1\u06d8\u06eb\u06eb\u06dc\u06ec\u06e1\u06eb\u06d9\u06df\u06e8\u06d8\u06d7\u06ec\u06e0\u06d6\u06e5";
        while (true) {
            // Default continues with the same string, so the value must land on one of the listed
            // labels for the loop to progress.
            switch (obfuscatedString.hashCode() ^ 0x14 ^ 0xD1 ^ 0xB3 ^ 0xF26D1AE0) {
                default: {
                    continue;
                }
                case -1981878949: {
                    // After the call the state string is replaced so the loop can reach another
                    // case.
                    ShareCardActivity.runShareCardTask(this.activity);
                    obfuscatedString = "\u06e7\u06e5\u06d8\u06e7\u06e5\u06e0\u06eb\u06d8\u06d6\u06d8\u06d8\u06db\u06e6\u06e6\u06dc\u06e8\u06d8\u06e2\u06e4\u06e1\u06d8\u06dc\u06e4\u06e5\u06d8\u06da\u06e2\u06e5\u06d8\u06e5\u06eb\u06d8\u06eb\u06d9\u06e7\u06e2\u06dc\u06ec\u06df\u06e0\u06e1\u06e8\u06db\u06e5\u06d8\u06d6\u06e4\u06e1\u06d8\u06d6\u06e5\u06d9\u06d6\u06e5\u06db\u06e7\u06e5\u06d8\u06e0\u06e1\u06e6\u06d8";
                    continue;
                }
                case -522645183: {
                    obfuscatedString = "\u06d6\u06dc\u06d8\u06eb\u06e4\u06d7\u06db\u06e4\u06e8\u06dc\u06e8\u06e5\u06e8\u06db\u06d8\u06df\u06db\u06e8\u06d6\u06e8\u06df\u06e1\u06eb\u06d6\u06da\u06e4\u06e5\u06e8\u06e7\u06db";
                    continue;
                }
                // This empty label falls out of the switch into the break, the only normal exit
                // from run.
                case 1994709020: 
            }
            break;
        }
    }
}
