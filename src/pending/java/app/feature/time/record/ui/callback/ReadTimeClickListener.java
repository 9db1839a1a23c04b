/*
 * Turns a click on the View it is attached to into a call to ReadTimeRecordActivity's static r1
 * method, passing the stored activity and the clicked view. onClick loops over a switch keyed by
 * the local string's hash, XORed with constants. A branch either replaces that string, makes the
 * r1 call, or returns. The activity reference set in the constructor is the only state the
 * listener holds.
 */
package app.feature.time.record.ui.callback;

import android.view.View;

import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity;

public final class ReadTimeClickListener implements View.OnClickListener {
    /**
     * Activity passed to r1; it is final and assigned only in the constructor.
     */
    public final ReadTimeRecordActivity activity;

    public ReadTimeClickListener(ReadTimeRecordActivity readTimeRecordActivity) {
        this.activity = readTimeRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // State machine keyed on the hash of the current state string
        String TAG = "\u06da\u06ec\u06e5\u06d8\u06eb\u06eb\u06dc\u06e4\u06d6\u06d6\u06e4\u06e6\u06e6\u06e1\u06e5\u06e2\u06ec\u06e0\u06e1\u06d8\u06e5\u06ec\u06ec\u06eb\u06e8\u06e5\u06da\u06e7\u06d6\u06d8\u06e2\u06e4\u06e6\u06d8\u06e2\u06e1\u06e0\u06db\u06da\u06d8\u06db\u06ec\u06e6\u06d7\u06d6\u06e6\u06dc\u06ec\u06e7\u06dc\u06dc\u06d8\u06dc\u06e8\u06e0\u06e7\u06e8\u06e4";
        while (true) {
            // TAG serves as a dispatch key, not a log tag: its hash, mixed with the constants,
            // selects the branch on each pass.
            switch (TAG.hashCode() ^ 0x17 ^ 0x297 ^ 0x2bc ^ 0x294cb9a7) {
                case -758266888:
                    TAG = "\u06d6\u06d9\u06e1\u06d8\u06e1\u06e8\u06d8\u06e0\u06e7\u06e6\u06d8\u06e8\u06db\u06e1\u06d8\u06e5\u06e2\u06eb\u06e7\u06eb\u06e0\u06e2\u06dc\u06e7\u06d8\u06d6\u06dc\u06d6\u06d8\u06e8\u06ec\u06e1\u06d9\u06d6\u06e7";
                    continue;
                case 135229801:
                    TAG = "\u06ec\u06e2\u06e5\u06dc\u06da\u06d7\u06eb\u06d6\u06e6\u06e5\u06d7\u06e0\u06e8\u06eb\u06e5\u06d8\u06e1\u06ec\u06d9\u06db\u06e0\u06dc\u06d8\u06e0\u06ec\u06db\u06da\u06e6\u06e5\u06d8\u06e6\u06e5\u06db\u06e0\u06d8\u06e6\u06d8\u06e1\u06e6\u06dc";
                    continue;
                case 958529505:
                    // Leaves onClick; this is its only return.
                    return;
                case 1796457363:
                    // The clicked view is forwarded as given, so how the click is handled is
                    // decided inside the activity's r1.
                    ReadTimeRecordActivity.r1(this.activity, view);
                    TAG = "\u06d7\u06d9\u06d8\u06d8\u06dc\u06d9\u06dc\u06d8\u06e5\u06e4\u06d6\u06e6\u06dc\u06e6\u06d8\u06e1\u06e4\u06d8\u06ec\u06e6\u06e6\u06d8\u06da\u06da\u06e7\u06e5\u06db\u06d6\u06d8\u06ec\u06e1\u06d6\u06d8\u06dc\u06e6\u06d7\u06e6\u06e6\u06db\u06e8\u06db";
                    continue;
                default:
                    continue;
            }
        }
    }
}
