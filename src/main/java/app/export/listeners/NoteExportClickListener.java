/*
 * Forwards a view click to the static NoteExportActivity.onExportClick, passing the activity
 * captured by the constructor and the clicked view. onClick loops on a string: each pass hashes it
 * and switches on the masked hash, and each case either makes the call, replaces the string, or
 * returns.
 */
package app.export.listeners;

import android.view.View;

import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity;

public final class NoteExportClickListener implements View.OnClickListener {
    public final NoteExportActivity activity2;

    public NoteExportClickListener(NoteExportActivity noteExportActivity) {
        activity2 = noteExportActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine keyed on string hashes; forwards the click to the activity once
        String str = "\u06eb\u06e2\u06e8\u06d8\u06d9\u06e7\u06eb\u06e5\u06e7\u06e5\u06d7\u06d6\u06e8\u06e8\u06dc\u06eb\u06dc\u06d9\u06e5\u06e1\u06d9\u06d8\u06eb\u06d7\u06d9\u06dc\u06da\u06e1\u06d8\u06eb\u06d6\u06d9";
        while (true) {
            // XOR folds the four masks into one: 0x202 ^ 0x270 = 0x072, then ^ 0xc2 = 0xb0, then ^
            // 0x8ca46944 = 0x8ca469f4.
            switch (str.hashCode() ^ 0x202 ^ 0x270 ^ 0xc2 ^ 0x8ca46944) {
                case -1229785217:
                    // This is the loop's only exit, apart from an exception thrown out of
                    // onExportClick.
                    return;
                case -137061397:
                    str = "\u06e6\u06dc\u06e6\u06d9\u06e2\u06d6\u06d8\u06d6\u06e4\u06e6\u06d8\u06d8\u06e6\u06d6\u06e8\u06d6\u06d7\u06e5\u06e4\u06e4\u06e8\u06d7\u06e5\u06e6\u06da\u06d8\u06d8\u06da\u06dc\u06e7\u06d9\u06df\u06e8\u06d8\u06ec\u06e4\u06e1\u06eb\u06eb\u06d8\u06d8";
                    continue;
                case 38040437:
                    // After the call, str is replaced, so the next pass switches on the new
                    // string's hash.
                    NoteExportActivity.onExportClick(activity2, view);
                    str = "\u06e6\u06dc\u06d8\u06df\u06d6\u06d6\u06d8\u06dc\u06d7\u06eb\u06e8\u06db\u06df\u06e4\u06e7\u06dc\u06d8\u06eb\u06e4\u06d8\u06ec\u06d9\u06e2\u06d8\u06d6\u06eb\u06e1\u06e1\u06d8\u06d8\u06d9\u06d8\u06eb";
                    continue;
                case 1540998427:
                    str = "\u06e4\u06dc\u06dc\u06d8\u06e2\u06ec\u06e6\u06eb\u06d7\u06e2\u06e5\u06da\u06e5\u06d8\u06d9\u06eb\u06ec\u06e8\u06e5\u06dc\u06d8\u06e6\u06d8\u06e8\u06d8\u06e8\u06d9\u06e5\u06d8\u06da\u06d6\u06e2\u06db\u06eb\u06e0\u06e7\u06e1\u06d8\u06d6\u06d6\u06e5\u06dc\u06e5\u06d8\u06d7\u06d9\u06e6\u06d8\u06e4\u06e4\u06d6\u06e1\u06d8\u06e5\u06d8\u06db\u06d9\u06e5\u06d8\u06e7\u06eb\u06e7";
                    continue;
                default:
                    // A key that matches no case leaves str unchanged, so the next pass computes
                    // the same key.
                    continue;
            }
        }
    }
}
