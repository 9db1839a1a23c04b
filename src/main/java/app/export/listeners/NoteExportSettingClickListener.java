package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class NoteExportSettingClickListener implements View.OnClickListener {
    /**
     * Public and final, so it is assigned only in the constructor; onClick reads it as the first
     * argument to onSettingClick.
     */
    public final NoteExportSettingActivity activity2;

    public NoteExportSettingClickListener(NoteExportSettingActivity noteExportSettingActivity) {
        activity2 = noteExportSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on string hashes; forwards the click to the activity once
        String str = "\u06d9\u06d6\u06d6\u06e0\u06db\u06e0\u06e6\u06dc\u06e5\u06d8\u06d7\u06d8\u06d8\u06d8\u06d7\u06df\u06e5\u06e4\u06e5\u06d8\u06d8\u06e2\u06dc\u06e1\u06e5\u06e8\u06e5\u06d8\u06e1\u06e4\u06e1\u06e1\u06da\u06e8";
        while (true) {
            // The masks combine into one value: 0x2a3 ^ 0xe0 = 0x243, then ^ 0x2dd = 0x09e, then ^
            // 0x79232a11 = 0x79232a8f.
            switch (str.hashCode() ^ 0x2a3 ^ 0xe0 ^ 0x2dd ^ 0x79232a11) {
                case -2038025495:
                    str = "\u06eb\u06e2\u06d8\u06e4\u06e0\u06e5\u06d8\u06e2\u06d7\u06e7\u06da\u06d6\u06e4\u06dc\u06da\u06e0\u06dc\u06e8\u06e4\u06e6\u06e7\u06e0\u06eb\u06e4\u06e1\u06d8\u06d6\u06e5\u06ec\u06d8\u06e4\u06d8\u06d8\u06d9\u06d7\u06eb\u06ec\u06df\u06d6\u06d8\u06e6\u06e6\u06e1\u06d8\u06e1\u06df\u06e2\u06d6\u06d9\u06d6\u06ec\u06ec\u06e5\u06d8";
                    continue;
                case -1900613018:
                    return;
                case -955463382:
                    str = "\u06e4\u06e0\u06e8\u06d8\u06e0\u06e6\u06e1\u06e2\u06eb\u06d7\u06eb\u06d8\u06d6\u06e8\u06e8\u06d6\u06d8\u06d8\u06e4\u06e2\u06e1\u06e5\u06e6\u06e6\u06e4\u06da\u06e8\u06e1\u06e0\u06dc\u06db\u06e8\u06d7\u06e7\u06ec\u06d9\u06d6\u06dc\u06db\u06eb\u06e4\u06e8\u06e7\u06e8\u06d8";
                    continue;
                case -270595339:
                    // The view is passed through untouched, and str changes afterwards so the loop
                    // moves on by hash.
                    NoteExportSettingActivity.onSettingClick(activity2, view);
                    str = "\u06eb\u06db\u06da\u06e6\u06db\u06e0\u06db\u06da\u06d9\u06e2\u06e6\u06da\u06e0\u06e2\u06e6\u06e2\u06d6\u06e8\u06e6\u06ec\u06e4\u06d9\u06e0\u06df\u06d9\u06da\u06e1\u06eb\u06e0\u06e6\u06d8\u06e2\u06d8\u06df\u06d7\u06e6\u06e7\u06d8";
                    continue;
                default:
                    // Keys that match no case keep the current string and go through the switch
                    // again.
                    continue;
            }
        }
    }
}
