package app.export.listeners;

import androidx.lifecycle.Observer;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSettingActivity;

public final class NoteExportSettingObserver implements Observer {
    /**
     * Activity passed as the first argument to onStateChanged.
     */
    public final NoteExportSettingActivity activity2;

    public NoteExportSettingObserver(NoteExportSettingActivity noteExportSettingActivity) {
        activity2 = noteExportSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // State machine keyed on string hashes; passes the new value to the activity once
        String str = "\u06e6\u06e4\u06e1\u06d8\u06e8\u06e1\u06d6\u06d8\u06d6\u06e7\u06e8\u06d8\u06e5\u06d8\u06ec\u06e4\u06e5\u06e6\u06e1\u06e6\u06e0\u06e1\u06e7\u06d7\u06da\u06e0\u06db\u06dc\u06e8\u06da\u06e6\u06e6\u06e5\u06e2\u06e7\u06d7\u06df\u06d6\u06e8\u06e1\u06e1\u06e4\u06d9\u06eb\u06d6\u06e4\u06df\u06e1\u06e8\u06e1\u06eb";
        while (true) {
            // The masks fold into one value: 0x15e ^ 0x2e7 = 0x3b9, then ^ 0xb6 = 0x30f, then ^
            // 0x4f3bba92 = 0x4f3bb99d.
            switch (str.hashCode() ^ 0x15e ^ 0x2e7 ^ 0xb6 ^ 0x4f3bba92) {
                case -287525616:
                    return;
                case 266053465:
                    str = "\u06eb\u06e6\u06e7\u06df\u06e2\u06d6\u06d8\u06eb\u06d9\u06d8\u06d8\u06d8\u06df\u06d8\u06d9\u06e5\u06dc\u06d8\u06e5\u06df\u06db\u06d7\u06d7\u06e1\u06d8\u06d7\u06d7\u06d8\u06d9\u06db\u06e6\u06ec\u06e5\u06d8\u06d7\u06d9\u06e8\u06d8\u06df\u06e7";
                    continue;
                case 424034898:
                    str = "\u06e6\u06e5\u06d8\u06d7\u06e5\u06e1\u06e0\u06ec\u06e6\u06e2\u06e6\u06e1\u06d7\u06e7\u06d7\u06df\u06e5\u06e4\u06e1\u06db\u06e8\u06d8\u06e7\u06e6\u06e4\u06d8\u06e4\u06dc\u06d8\u06e4\u06e1\u06e5\u06e5\u06d6\u06e5\u06e5\u06df\u06ec\u06e0\u06e6\u06e8\u06e6\u06e6\u06e1\u06d8";
                    continue;
                case 1684498559:
                    // The cast throws ClassCastException for a non-Boolean value, while a null
                    // value passes the cast and reaches onStateChanged as null.
                    NoteExportSettingActivity.onStateChanged(activity2, (Boolean) obj);
                    str = "\u06e6\u06dc\u06d7\u06e7\u06da\u06e1\u06d8\u06d7\u06d8\u06d8\u06e8\u06db\u06e6\u06e4\u06e1\u06e5\u06d8\u06e7\u06e1\u06e8\u06d8\u06df\u06dc\u06ec\u06d7\u06d8\u06d7\u06e8\u06d8\u06d8\u06e1\u06e4\u06e7\u06e1\u06dc\u06e8\u06d8\u06eb\u06d7\u06dc\u06eb\u06d7\u06d7\u06d6\u06d8\u06dc\u06e2\u06d8\u06d7\u06d9\u06e7\u06d8\u06d8\u06e8\u06dc\u06e5\u06db\u06dc\u06e0";
                    continue;
                default:
                    // Unmatched keys retry with the same string.
                    continue;
            }
        }
    }
}
