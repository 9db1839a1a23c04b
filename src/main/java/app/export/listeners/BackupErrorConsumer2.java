/*
 * Forwards a view click to NoteExportActivity.onClickOtherView, passing the activity stored at
 * construction along with the clicked view. onClick does not make the call directly. It loops:
 * each pass hashes a state string, mixes the hash with fixed constants and switches on the result.
 * One case makes the call, others replace the state string, and one returns.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class BackupErrorConsumer2 implements View.OnClickListener {

    /**
     * The activity every click is forwarded to; it is final and set only in the constructor, so
     * all clicks reach the same instance.
     */
    public final NoteExportActivity activity2;

    public BackupErrorConsumer2(NoteExportActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Flow is driven by the hash of the state string.
        String s = "\u06e4\u06e5\u06d9\u06e0\u06d6\u06d6\u06e4\u06db\u06ec\u06e7\u06df\u06d8\u06eb\u06e6\u06e7\u06e5\u06eb\u06e0\u06e8\u06e2\u06d6\u06d8\u06d6\u06d8\u06d8\u06e4\u06d6\u06e8\u06d8\u06e1\u06da\u06e5\u06e1\u06d8\u06d8\u06d8\u06e1\u06d6\u06dc\u06d8\u06d7\u06e4\u06e5\u06d8\u06ec\u06e4\u06dc\u06eb\u06db\u06e0\u06e0\u06e1\u06e6\u06eb\u06dc\u06da\u06e7\u06e8\u06e6";
        while (true) {
            // Each pass recomputes String.hashCode of the current s and XORs it with the same four
            // constants. The break statements leave only the switch, so the loop ends solely
            // through the return case. A value matching no case leaves s unchanged and repeats the
            // pass.
            switch (s.hashCode() ^ 0x376 ^ 0x117 ^ 0x1a1 ^ 0xb626c3db) {
                case 829458987:
                    return;
                case 866522791:
                    s = "\u06e1\u06e5\u06e5\u06d8\u06e6\u06d6\u06e6\u06d8\u06da\u06e0\u06eb\u06e4\u06e6\u06da\u06e2\u06e2\u06e4\u06e2\u06df\u06e1\u06d8\u06d6\u06dc\u06da\u06ec\u06d8\u06dc\u06e1\u06df\u06e0\u06d8\u06e8";
                    break;
                case 1576971601:
                    // The forwarding call sits only in this branch; s is replaced right after it
                    // so that a later pass selects a different case.
                    NoteExportActivity.onClickOtherView(activity2, view);
                    s = "\u06e8\u06e0\u06d7\u06d7\u06d7\u06e8\u06e7\u06d7\u06e8\u06e6\u06e7\u06d6\u06da\u06da\u06e0\u06e4\u06eb\u06eb\u06da\u06df\u06d6\u06d6\u06d8\u06df\u06e7\u06e4\u06d6\u06e1\u06e5\u06d8\u06d8\u06e5\u06e1\u06d8\u06e5\u06e6\u06d9\u06eb\u06e7\u06d9\u06db\u06d9\u06eb\u06dc\u06e4\u06e8\u06d8\u06e8\u06e8\u06db\u06ec\u06dc\u06d8\u06da\u06d9\u06e7";
                    break;
                case 2116595761:
                    s = "\u06e0\u06dc\u06e6\u06d8\u06dc\u06d6\u06eb\u06e4\u06e8\u06e1\u06e5\u06e6\u06df\u06d8\u06e5\u06d8\u06eb\u06e5\u06e7\u06eb\u06e8\u06d6\u06d8\u06e2\u06eb\u06d9\u06e5\u06d9\u06d8\u06d8\u06e7\u06df\u06dc\u06e8\u06e5\u06dc\u06d8\u06d9\u06d7\u06e6";
                    break;
            }
        }
    }
}
