/*
 * Forwards a view click to the static handler NoteWidgetSettingActivity.onNoteWidgetSecondClick,
 * together with the activity captured at construction. A loop derives a switch key from the hash
 * of a state string. Each case either replaces the string, calls the handler and then replaces it,
 * or returns. The loop always begins from the same literal, and String.hashCode is fixed for given
 * content, so every click takes an identical route.
 */
package app.widget.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity;

public final class NoteWidgetSecondClickListener implements View.OnClickListener {
    /**
     * Assigned once by the constructor and handed to the static handler as its first argument.
     */
    public final NoteWidgetSettingActivity activity;

    public NoteWidgetSecondClickListener(NoteWidgetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dispatch loop keyed on the hash of the current state string
        String s = "\u06d6\u06e8\u06e7\u06d8\u06e2\u06d9\u06e8\u06d6\u06e0\u06e5\u06d8\u06e1\u06ec\u06e0\u06e1\u06e4\u06e6\u06d8\u06e0\u06e8\u06e8\u06d8\u06d7\u06e2\u06e5\u06e2\u06e1\u06e1\u06da\u06da\u06e6\u06d9\u06ec\u06df\u06e4\u06e1\u06d9\u06e0\u06d7\u06d6\u06d8\u06da\u06e6\u06e8\u06e1\u06db\u06df\u06e8\u06e1\u06e7\u06da\u06db\u06d8";
        while (true) {
            // The constants reduce to one mask: 0x54 ^ 0x1CC ^ 0x2A5 is 0x33D, and 0x33D ^
            // 0xC30E1B9A is 0xC30E18A7.
            switch (s.hashCode() ^ 0x54 ^ 0x1cc ^ 0x2a5 ^ 0xc30e1b9a) {
                case -1541108777:
                    s = "\u06d8\u06dc\u06e8\u06d8\u06d6\u06db\u06db\u06d8\u06e7\u06eb\u06da\u06db\u06e5\u06d8\u06e6\u06eb\u06d9\u06d7\u06db\u06d8\u06d6\u06d8\u06d8\u06df\u06e4\u06d7\u06e2\u06e7\u06e2\u06d6\u06e1\u06e7\u06e1\u06df\u06d8\u06d8\u06dc\u06d7\u06d6\u06d8\u06d8\u06db\u06e5\u06d8\u06e1\u06e5\u06e2";
                    continue;
                case -977609767:
                    // The single return, and so the only point where the loop stops.
                    return;
                case 8467267:
                    // The handler receives the clicked view unchanged; the next string assigned
                    // after it gives the following pass a new key.
                    NoteWidgetSettingActivity.onNoteWidgetSecondClick(activity, view);
                    s = "\u06e8\u06d9\u06e6\u06d8\u06ec\u06d8\u06df\u06e5\u06e0\u06eb\u06e2\u06e6\u06d8\u06e0\u06e4\u06e5\u06d8\u06e1\u06e2\u06e0\u06db\u06e0\u06e6\u06d9\u06da\u06df\u06e6\u06dc\u06dc\u06d8\u06e4\u06dc\u06e8\u06e2\u06df\u06e6\u06dc\u06e8\u06e6\u06d8\u06e4\u06d8\u06d6\u06d8\u06d9\u06e7\u06d9\u06e7\u06dc\u06eb\u06e5\u06e4\u06ec\u06ec\u06ec\u06d8\u06d8\u06dc\u06e6\u06d6\u06d8";
                    continue;
                case 877193509:
                    s = "\u06ec\u06e5\u06e7\u06d8\u06ec\u06eb\u06d9\u06e4\u06e0\u06d8\u06ec\u06d6\u06e1\u06e8\u06e6\u06d7\u06e0\u06e8\u06d8\u06d8\u06e2\u06d7\u06df\u06d9\u06db\u06e1\u06d8\u06e1\u06e7\u06d8\u06df\u06e8\u06d6\u06d8";
                    continue;
                default:
                    // Any unmatched key keeps the same string and re-enters the switch.
                    continue;
            }
        }
    }
}
