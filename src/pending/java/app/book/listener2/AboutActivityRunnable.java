/*
 * Forwards a ScanActivity to ScanActivity.stopScanner when the runnable runs, and that call is its
 * only effect. The current state lives in the local string s. Each loop pass picks a switch case
 * from the string's hash, and that case calls stopScanner, moves to another state, or returns.
 */
package app.book.listener2;

import com.lorrovik.solnoro.ui.book.activity.ScanActivity;

public final class AboutActivityRunnable implements Runnable {

    /**
     * Set once by the constructor and passed unchanged to stopScanner; it is not checked for null
     * here.
     */
    public final ScanActivity activity;

    public AboutActivityRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String s = "\u06ec\u06db\u06db\u06d8\u06d8\u06e5\u06d8\u06d8\u06d6\u06e1\u06ec\u06e4\u06e7\u06da\u06d8\u06e1\u06e0\u06d9\u06ec\u06e4\u06e7\u06e8\u06d8\u06e6\u06e2\u06e7\u06d8\u06db\u06e5\u06e0\u06da\u06dc";
        // state machine driven by the hash of the current state string
        while (true) {
            // The four XOR constants fold to the single mask 0x749551b1, so the selector is
            // s.hashCode() ^ 0x749551b1; editing any state string or constant changes which case
            // matches.
            switch (s.hashCode() ^ 0x2ad ^ 0x310 ^ 0x287 ^ 0x7495528b) {
                case -2133506931:
                    return;
                case -154938514:
                    // stopScanner runs before s is reassigned, so an exception it throws leaves
                    // the loop without reaching any later state.
                    ScanActivity.stopScanner(activity);
                    s = "\u06eb\u06e7\u06e1\u06e5\u06d8\u06e1\u06d8\u06dc\u06e0\u06d8\u06d8\u06d9\u06e5\u06d8\u06d6\u06da\u06eb\u06d6\u06dc\u06e1\u06e8\u06e2\u06d9\u06d6\u06d9\u06eb\u06e2\u06d9\u06e8\u06d8\u06da\u06d7\u06e1\u06d8\u06e4\u06d9\u06db\u06d9\u06e8\u06e0";
                    break;
                case 604138700:
                    s = "\u06e5\u06db\u06e4\u06e0\u06e2\u06d9\u06da\u06e1\u06e6\u06d8\u06da\u06e1\u06eb\u06df\u06e5\u06e7\u06d7\u06d7\u06df\u06d8\u06e4\u06db\u06e6\u06e4\u06e1\u06d8\u06df\u06eb\u06e2\u06e8\u06d6\u06d8\u06d8\u06d7\u06d6\u06d9\u06ec\u06d6\u06db\u06d9\u06dc\u06d6\u06d8\u06d6\u06d9\u06d8\u06d8";
                    break;
                // A selector that matches no case leaves s as it was for the next pass.
                default:
                    break;
            }
        }
    }
}
