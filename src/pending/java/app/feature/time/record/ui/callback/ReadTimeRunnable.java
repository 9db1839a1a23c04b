/*
 * Wraps a ReadTimeRecordActivity as a Runnable whose run method calls the activity's static u1
 * method with that activity and no other input. run steps through a loop whose branch comes from
 * the current string's hash XORed with constants. A branch replaces the string, calls u1, or
 * returns. Its only state is the activity reference fixed at construction.
 */
package app.feature.time.record.ui.callback;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ReadTimeRunnable implements Runnable {
    /**
     * The only argument given to u1; it is final and assigned once.
     */
    public final ReadTimeRecordActivity activity;

    public ReadTimeRunnable(ReadTimeRecordActivity readTimeRecordActivity) {
        this.activity = readTimeRecordActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // State machine keyed on the hash of the current state string
        String TAG = "\u06e1\u06d7\u06d7\u06e4\u06e4\u06df\u06d8\u06dc\u06dc\u06d8\u06e2\u06d7\u06e1\u06d8\u06e6\u06e2\u06e8\u06db\u06d8\u06e7\u06d8\u06e1\u06d8\u06d8\u06d6\u06df\u06e6\u06e1\u06e1\u06ec\u06d9\u06e1\u06d6\u06d8\u06e8\u06e6\u06d8\u06e0\u06e8\u06e8\u06d8\u06d7\u06d9\u06e2\u06e5\u06e5\u06db\u06e4\u06eb\u06da\u06ec\u06d8\u06e6\u06d8";
        while (true) {
            // TAG is the loop's key: its hash, after the XOR with the constants, picks the case on
            // each pass.
            switch (TAG.hashCode() ^ 0xfa ^ 0x1c9 ^ 0x34b ^ 0x54f664ef) {
                case 575126105:
                    TAG = "\u06e0\u06d8\u06e2\u06db\u06d9\u06e2\u06e8\u06e8\u06e6\u06d8\u06d9\u06dc\u06d8\u06dc\u06d7\u06e5\u06db\u06e1\u06dc\u06e1\u06da\u06df\u06eb\u06e4\u06e7\u06eb\u06d7\u06e0\u06db\u06ec\u06d9\u06db\u06da\u06e5\u06da\u06e0\u06e5\u06d7\u06e7\u06ec\u06e1\u06d9\u06e4";
                    continue;
                case 1036934509:
                    ReadTimeRecordActivity.u1(this.activity);
                    TAG = "\u06da\u06e7\u06ec\u06dc\u06df\u06e7\u06df\u06e6\u06d8\u06d8\u06d9\u06d7\u06dc\u06d8\u06da\u06e0\u06e4\u06db\u06ec\u06d6\u06eb\u06d6\u06e7\u06d8\u06e5\u06eb\u06ec\u06e4\u06e1\u06dc\u06d8\u06d6\u06e6\u06db\u06e7\u06e1\u06d9\u06e6\u06df\u06d6\u06d8\u06df\u06ec\u06df\u06dc\u06e1\u06e0\u06dc\u06dc\u06e6\u06e0\u06d6\u06e8\u06d8\u06db\u06e5\u06e2\u06e5\u06eb\u06d8\u06d8";
                    continue;
                case 2109281815:
                    // This is the only exit from run.
                    return;
                default:
                    continue;
            }
        }
    }
}
