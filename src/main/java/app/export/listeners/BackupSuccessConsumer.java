/*
 * Passes view clicks to NoteBatchExportActivity.onBatchViewClick together with the activity held
 * since construction. BackupRunnable forwards toolbar menu clicks for the same activity class to a
 * different helper. The handler runs a loop keyed on a state string's hash. One case makes the
 * call, two just change the string, and one returns.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity;

public final class BackupSuccessConsumer implements View.OnClickListener {

    /**
     * The batch export activity handed to the static helper on each click; final, so set once.
     */
    public final NoteBatchExportActivity activity2;

    public BackupSuccessConsumer(NoteBatchExportActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Flow is driven by the hash of the state string.
        String s = "\u06d6\u06e0\u06e7\u06ec\u06e5\u06e7\u06d8\u06d8\u06e6\u06e4\u06db\u06e1\u06eb\u06df\u06d7\u06da\u06e4\u06d9\u06da\u06e6\u06e0\u06da\u06db\u06da\u06d6\u06dc\u06d8\u06d8\u06d9\u06da\u06d9\u06da\u06dc\u06e0\u06dc\u06dc\u06da";
        while (true) {
            // The key is String.hashCode of s XORed with four constants, recalculated on every
            // pass. Since break leaves only the switch, the loop ends solely at the return case. A
            // key that matches no case reruns the pass with an unchanged s.
            switch (s.hashCode() ^ 0x41 ^ 7 ^ 0x4c ^ 0xe358c412) {
                case -2007965181:
                    return;
                case -1545551715:
                    s = "\u06d6\u06e5\u06e6\u06df\u06e2\u06e8\u06d8\u06e8\u06df\u06d6\u06d8\u06e6\u06da\u06d7\u06e6\u06e5\u06d6\u06d8\u06d8\u06e8\u06d8\u06e2\u06e7\u06da\u06dc\u06e4\u06e6\u06d8\u06eb\u06d7\u06e6\u06d6\u06d9\u06e5\u06e4\u06e8\u06e1\u06e0\u06e0\u06e0\u06d6\u06e8\u06e5\u06e5\u06e8\u06e7\u06d8\u06d6\u06e4\u06e0\u06dc\u06e0";
                    break;
                case -618198960:
                    s = "\u06eb\u06e8\u06d9\u06da\u06e2\u06d7\u06e5\u06e8\u06d7\u06e8\u06e0\u06e5\u06e5\u06e7\u06e7\u06da\u06e4\u06d7\u06e6\u06e8\u06d6\u06e1\u06ec\u06e2\u06ec\u06e6\u06d8\u06e0\u06db\u06d6\u06d8\u06db\u06eb\u06df\u06db\u06e7\u06da\u06e8\u06e5\u06dc\u06d8\u06dc\u06d9\u06dc\u06e1\u06e4\u06d7\u06ec\u06e0";
                    break;
                case 1963842618:
                    // The one branch that forwards the click; s changes right after it so a
                    // different case is chosen next.
                    NoteBatchExportActivity.onBatchViewClick(activity2, view);
                    s = "\u06e8\u06e7\u06e7\u06e0\u06db\u06e8\u06e6\u06d9\u06e5\u06df\u06ec\u06d8\u06d8\u06eb\u06e6\u06d8\u06df\u06d9\u06e5\u06e0\u06eb\u06d8\u06e8\u06e6\u06d8\u06e6\u06e8\u06e8\u06e1\u06e4\u06e5\u06d8\u06da\u06e5\u06d7\u06db\u06e5\u06e8\u06e7\u06d8\u06e0\u06e1\u06d9\u06d8\u06d8\u06db\u06eb\u06eb\u06e7\u06d6\u06d7";
                    break;
            }
        }
    }
}
