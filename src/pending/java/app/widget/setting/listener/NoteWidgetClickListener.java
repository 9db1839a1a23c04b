/*
 * Forwards a view click to the static handler NoteWidgetSettingActivity.onNoteWidgetClick,
 * together with the activity stored when the listener was built. Inside, a loop derives a switch
 * key from the hash of a state string. Each case either assigns another string, calls the handler
 * and then assigns one, or returns. The first string is a constant and String.hashCode depends
 * only on content, so every click runs the same sequence of cases.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetClickListener implements View.OnClickListener {
    /**
     * Supplied to the constructor and never reassigned; it becomes the first argument of the
     * static handler.
     */
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetClickListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dispatch loop keyed on the hash of the current state string
        String s = "\u06d9\u06e6\u06ec\u06e1\u06e0\u06d6\u06d8\u06e8\u06db\u06e5\u06d8\u06e4\u06eb\u06d8\u06e4\u06e5\u06dc\u06d8\u06e8\u06df\u06eb\u06e6\u06e6\u06d8\u06d6\u06e4\u06e6\u06d8\u06d6\u06e4\u06e4\u06ec\u06e5\u06e4\u06e4\u06e0\u06d8\u06d9\u06eb\u06e8\u06e2\u06e0\u06e4\u06d9\u06e7\u06df\u06e5\u06d8\u06e2\u06da\u06dc\u06d8\u06ec\u06e6\u06eb\u06e4\u06e0\u06e4";
        while (true) {
            // The two 0x100 terms cancel, leaving 0x1D4 ^ 0xD5530467 = 0xD55305B3, so the key is
            // s.hashCode() ^ 0xD55305B3.
            switch (s.hashCode() ^ 0x1d4 ^ 0x100 ^ 0x100 ^ 0xd5530467) {
                case -1545647327:
                    // The clicked view is passed through as received; s is then reassigned so the
                    // next pass uses a different key.
                    NoteWidgetSettingActivity.onNoteWidgetClick(activity, view);
                    s = "\u06e8\u06e2\u06e6\u06d8\u06e2\u06d9\u06d6\u06d8\u06e1\u06dc\u06e5\u06e5\u06e6\u06d6\u06d8\u06e8\u06e0\u06e8\u06d8\u06e7\u06db\u06df\u06e4\u06e0\u06e1\u06d8\u06e5\u06e6\u06e6\u06d8\u06e1\u06da\u06e7\u06e7\u06db\u06eb\u06e5\u06eb\u06d9\u06e2\u06d7\u06d6\u06e2\u06e4\u06d8\u06d8\u06e5\u06df\u06db";
                    continue;
                case -1060870121:
                    s = "\u06ec\u06e0\u06e0\u06d9\u06dc\u06db\u06e8\u06d8\u06e1\u06da\u06e1\u06d8\u06e7\u06e2\u06d7\u06e8\u06eb\u06d9\u06e8\u06d9\u06ec\u06db\u06eb\u06e5\u06e0\u06e1\u06df\u06e0\u06e5\u06dc\u06dc\u06db\u06ec\u06d7\u06db\u06e5\u06dc\u06e8\u06d8\u06e2\u06d7\u06dc\u06db\u06e5\u06e5\u06ec\u06dc\u06e7\u06db\u06d8\u06dc\u06da\u06e4";
                    continue;
                case 1207836054:
                    s = "\u06d6\u06df\u06e5\u06d8\u06d8\u06e8\u06d6\u06d8\u06e6\u06e8\u06e4\u06eb\u06dc\u06d6\u06d8\u06d8\u06d8\u06e2\u06d8\u06e2\u06e6\u06e8\u06e2\u06e0\u06dc\u06e7\u06d6\u06d8\u06d9\u06e5\u06d9\u06db\u06db\u06e5\u06d8\u06d9\u06e6\u06d6\u06d8\u06db\u06eb\u06e2\u06d6\u06d8\u06d9\u06eb\u06e7\u06e6\u06e6\u06e8\u06db\u06da\u06d8\u06d7\u06e4\u06d7\u06da\u06e2\u06d6\u06e5";
                    continue;
                case 2063673684:
                    // This is the only exit from the loop; the click handler returns nothing.
                    return;
                default:
                    // A key that matches no case keeps s unchanged and loops again.
                    continue;
            }
        }
    }
}
