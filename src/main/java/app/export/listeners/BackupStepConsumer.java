/*
 * Routes view clicks to NoteExportSettingActivity.onSettingViewClick, with the activity captured
 * at construction and the clicked view. onClick computes a key from the hash of a state string on
 * every loop pass. It switches on that key: one case calls the activity helper, two only replace
 * the string, and one returns.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class BackupStepConsumer implements View.OnClickListener {

    /**
     * The settings activity passed to every forwarded click; being final, it cannot change after
     * construction.
     */
    public final NoteExportSettingActivity activity2;

    public BackupStepConsumer(NoteExportSettingActivity activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void onClick(View view) {
        // Flow is driven by the hash of the state string.
        String s = "\u06e4\u06d9\u06e4\u06e5\u06df\u06e6\u06e1\u06d8\u06e8\u06e4\u06d6\u06e8\u06d8\u06e4\u06da\u06d8\u06e6\u06eb\u06e0\u06d6\u06e0\u06e4\u06ec\u06e7\u06d6\u06d9\u06e7\u06df\u06e4\u06e4\u06d9";
        while (true) {
            // String.hashCode is XORed with four fixed constants here to form the case key. There
            // is no default branch, so an unmatched key keeps s as it is and the pass repeats.
            switch (s.hashCode() ^ 0x2c5 ^ 0x1ec ^ 0x33e ^ 0xaa5170b0) {
                case 543023359:
                    s = "\u06ec\u06d7\u06eb\u06eb\u06e0\u06e5\u06d8\u06d6\u06e7\u06eb\u06e5\u06e6\u06d6\u06d8\u06e0\u06e0\u06d6\u06e7\u06d7\u06e4\u06dc\u06e2\u06e6\u06eb\u06e4\u06e2\u06da\u06e7\u06e1\u06d8\u06db\u06d6\u06d7\u06e4\u06e4\u06e2\u06e6\u06d8\u06e6";
                    break;
                case 1351007753:
                    s = "\u06e7\u06d8\u06e8\u06df\u06d7\u06d6\u06d8\u06e6\u06e4\u06e8\u06e2\u06ec\u06e0\u06e2\u06eb\u06ec\u06e2\u06d7\u06d9\u06e1\u06ec\u06e0\u06e2\u06e2\u06d8\u06d8\u06db\u06df\u06d6\u06dc\u06e8\u06e4\u06e6\u06d8\u06db\u06d7\u06e0\u06e5\u06d8\u06da\u06e1\u06e6\u06d8\u06db\u06e2\u06e1\u06d8\u06d9\u06da\u06e4\u06e2\u06e5\u06e2";
                    break;
                case 1620384828:
                    // This is the only place the click reaches the activity; afterwards s is
                    // reassigned, so the next pass dispatches elsewhere.
                    NoteExportSettingActivity.onSettingViewClick(activity2, view);
                    s = "\u06ec\u06d6\u06db\u06dc\u06ec\u06d7\u06d9\u06e2\u06dc\u06d8\u06dc\u06d7\u06e6\u06d8\u06e4\u06eb\u06ec\u06eb\u06db\u06e0\u06e7\u06ec\u06e5\u06d8\u06df\u06e5\u06df\u06da\u06d6\u06dc\u06e7\u06e1\u06e8\u06d8\u06e4\u06d6\u06e4\u06e2\u06ec\u06e8\u06ec\u06eb\u06e1\u06d8\u06eb\u06dc\u06e5\u06e1\u06e8\u06ec\u06eb\u06d8\u06dc\u06eb\u06d8\u06df\u06da\u06eb\u06da";
                    break;
                case 1897550576:
                    // Leaving the while loop is possible only here, because each break ends just
                    // the switch.
                    return;
            }
        }
    }
}
