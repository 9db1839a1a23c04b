package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class NoteExportSettingSecondClickListener implements View.OnClickListener {
    /**
     * Activity supplied at construction; because the field is final, it stays the same for the
     * listener's whole life.
     */
    public final NoteExportSettingActivity activity2;

    public NoteExportSettingSecondClickListener(NoteExportSettingActivity noteExportSettingActivity) {
        activity2 = noteExportSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on string hashes; forwards the click to the activity once
        String str = "\u06e0\u06e4\u06dc\u06d8\u06e6\u06d7\u06e6\u06e1\u06d9\u06e2\u06d6\u06e5\u06dc\u06d8\u06e6\u06e5\u06d9\u06db\u06e4\u06e8\u06e0\u06e8\u06d9\u06df\u06e8\u06e5\u06d7\u06e7\u06e8\u06d8\u06dc\u06e6\u06e0\u06d6\u06df\u06e1\u06d8\u06e4\u06d6\u06dc\u06eb\u06e1\u06e4\u06e6\u06e8\u06e8\u06d8\u06d9\u06ec\u06da\u06e2\u06e2\u06e6";
        while (true) {
            // Folded mask: 0x3d6 ^ 0x2ad = 0x17b, then ^ 0x47 = 0x13c, then ^ 0x3828f321 =
            // 0x3828f21d, so the key is str.hashCode() ^ 0x3828f21d.
            switch (str.hashCode() ^ 0x3d6 ^ 0x2ad ^ 0x47 ^ 0x3828f321) {
                case -1888156613:
                    // Returning here ends the click handling; an exception from
                    // onSecondSettingClick would instead propagate out of onClick.
                    return;
                case -1401233900:
                    str = "\u06e2\u06e6\u06df\u06e2\u06d6\u06e5\u06e4\u06e7\u06da\u06ec\u06d6\u06d6\u06d8\u06e0\u06ec\u06dc\u06d8\u06df\u06e0\u06d6\u06e5\u06d9\u06dc\u06d8\u06eb\u06df\u06eb\u06e2\u06df\u06d8\u06d8\u06e2\u06e4\u06e1";
                    continue;
                case 143781830:
                    // The activity is passed as an explicit argument, then str is swapped for the
                    // next pass.
                    NoteExportSettingActivity.onSecondSettingClick(activity2, view);
                    str = "\u06e4\u06e4\u06e7\u06db\u06ec\u06e0\u06e0\u06e6\u06e6\u06e6\u06ec\u06d9\u06d7\u06e2\u06e1\u06d9\u06e7\u06e2\u06e1\u06ec\u06d9\u06d8\u06d7\u06db\u06dc\u06eb\u06e7\u06ec\u06ec\u06e2\u06e1\u06e8\u06e7\u06e0\u06e5\u06d7\u06e6\u06da\u06e1\u06d8\u06dc\u06df\u06dc\u06d8\u06e6\u06db\u06d7\u06ec\u06e7\u06eb\u06d7\u06db\u06d6\u06d8\u06d7\u06e6\u06d6";
                    continue;
                case 564007014:
                    str = "\u06e1\u06e0\u06d8\u06e2\u06db\u06ec\u06e8\u06e6\u06d8\u06d8\u06d7\u06eb\u06df\u06d8\u06d6\u06e6\u06d6\u06e7\u06d8\u06e4\u06d6\u06e7\u06e5\u06e1\u06d8\u06d8\u06db\u06e1\u06dc\u06da\u06da\u06d8\u06d8\u06db\u06e1\u06d8\u06df\u06e0\u06e4\u06e0\u06e0\u06db\u06e5\u06da\u06e0\u06df\u06d7\u06e1\u06d8\u06e8\u06dc\u06d8\u06d8\u06df\u06e4\u06ec\u06df\u06dc";
                    continue;
                default:
                    // Unmatched keys change nothing and re-enter the switch with the same string.
                    continue;
            }
        }
    }
}
