/*
 * Forwards a click on a view to the static NoteExportSettingActivity.onPrimaryViewClick, together
 * with the activity captured when the listener was built. The call sits inside a loop that steps
 * through fixed state strings and leaves only through the case that returns or through an
 * exception, so the handler runs only if the state path passes through its case.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class AboutActivityRunnable implements View.OnClickListener {
    /**
     * Assigned once in the constructor and passed unchanged to the static handler on every click;
     * no null check is made here.
     */
    public final NoteExportSettingActivity activity;

    public AboutActivityRunnable(NoteExportSettingActivity noteExportSettingActivity) {
        this.activity = noteExportSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // control flow is driven by the hash code of the current state string
        String str = "\u06d9\u06df\u06e5\u06d9\u06df\u06dc\u06d8\u06eb\u06eb\u06ec\u06d9\u06e6\u06e2\u06da\u06d6\u06d9\u06e4\u06d9\u06e7\u06ec\u06e5\u06e8\u06e1\u06e4\u06e6\u06d7\u06df\u06e8\u06d8\u06e0\u06d7\u06e1\u06d8\u06da\u06d8\u06db\u06d9\u06e1\u06e7\u06e5\u06eb\u06eb\u06ec\u06e5\u06e5\u06d7\u06d8\u06da\u06ec\u06e4";
        while (true) {
            // The four XOR operands fold to the single mask 0x10bbf5d9, so label L is taken when
            // str.hashCode() equals L ^ 0x10bbf5d9; view is never part of this value, so every
            // click follows the same path.
            switch (str.hashCode() ^ 0x2e5 ^ 0x241 ^ 0x16c ^ 0x10bbf411) {
                case 612645568:
                    str = "\u06e0\u06e7\u06d6\u06d8\u06e2\u06dc\u06e5\u06d8\u06ec\u06db\u06d7\u06e0\u06e6\u06dc\u06d8\u06ec\u06dc\u06db\u06e4\u06dc\u06df\u06dc\u06e1\u06e7\u06d8\u06df\u06e5\u06df\u06db\u06da\u06d7\u06e1";
                    continue;
                case 713947845:
                    // If this call throws, the exception propagates out of onClick before str is
                    // reassigned.
                    NoteExportSettingActivity.onPrimaryViewClick(this.activity, view);
                    str = "\u06da\u06df\u06da\u06d8\u06da\u06d8\u06ec\u06dc\u06d8\u06e1\u06e5\u06e1\u06d7\u06ec\u06e5\u06d8\u06e1\u06df\u06d8\u06e6\u06da\u06e5\u06d8\u06e7\u06d7\u06e6\u06e4\u06e2\u06e6\u06e4\u06d9\u06e6\u06e4\u06eb\u06d9\u06df\u06e2\u06e4\u06e4\u06df\u06e5\u06d8\u06e2\u06e0\u06e6\u06e1\u06d8\u06e6\u06eb\u06e2\u06d8\u06d8";
                    continue;
                case 1184464654:
                    return;
                case 1603025686:
                    str = "\u06db\u06eb\u06e4\u06ec\u06d9\u06d9\u06e2\u06da\u06e6\u06d9\u06eb\u06e6\u06d8\u06eb\u06d8\u06e5\u06e4\u06ec\u06e5\u06d8\u06e2\u06da\u06e1\u06d8\u06d8\u06d9\u06dc\u06d8\u06d9\u06e0\u06df\u06e7\u06df\u06dc\u06df\u06e7\u06e1\u06d8\u06db\u06e8\u06e5\u06e1\u06d8\u06e1\u06e8\u06db\u06e2\u06e4\u06dc\u06d8\u06d8\u06e0\u06d8\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
