/*
 * Hands each click on a note-editing settings view to NoteEditSettingActivity.handleClick,
 * together with the stored activity and the clicked view. onClick is a loop keyed on the hash of a
 * local string. Two cases replace the string, one calls the handler and then replaces it, and one
 * returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.NoteEditSettingActivity;

public final class NoteEditSettingClickListener
        implements View.OnClickListener {
    /**
     * The activity passed to every handleClick call; being final, it is assigned once in the
     * constructor and never changes.
     */
    public final NoteEditSettingActivity activity;

    public NoteEditSettingClickListener(NoteEditSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // State machine keyed on the string's hash; dispatches to the activity's click handler.
        String str = "\u06e6\u06d6\u06d9\u06d7\u06e6\u06e5\u06df\u06d7\u06e1\u06e1\u06e6\u06dc\u06ec\u06e5\u06e1\u06e8\u06e1\u06e4\u06eb\u06e1\u06d6\u06d8\u06df\u06e4\u06e6\u06d8\u06e7\u06e2\u06e8\u06d8\u06d8\u06e1\u06e6\u06df\u06d8\u06e7\u06e0\u06ec\u06e7\u06e8\u06e1\u06d8\u06d9\u06e5\u06d6\u06d8\u06ec\u06e1\u06d7\u06db\u06dc";
        while (true) {
            // The key mixes the hash with four XOR constants; only the result is compared with the
            // case labels.
            switch (str.hashCode() ^ 0x1ca ^ 0x154 ^ 0x394 ^ 0xb07ad086) {
                default:
                    // Unmatched keys restart the loop with the same string.
                    continue;
                case -977613133: {
                    // The handler finishes before str changes, so its effects are in place for the
                    // next round.
                    NoteEditSettingActivity.handleClick(activity, view);
                    str = "\u06e4\u06e5\u06e6\u06db\u06e7\u06db\u06df\u06d7\u06d6\u06d8\u06da\u06e5\u06e0\u06e6\u06eb\u06d8\u06d8\u06d7\u06ec\u06e5\u06d8\u06d9\u06eb\u06e1\u06d8\u06dc\u06e7\u06dc\u06eb\u06e6\u06e1\u06d8\u06da\u06eb\u06dc\u06d7\u06eb\u06eb\u06e8\u06e0\u06d7";
                    continue;
                }
                case 606204477: {
                    str = "\u06dc\u06db\u06ec\u06e1\u06d7\u06d7\u06e8\u06e5\u06e8\u06df\u06eb\u06e5\u06e6\u06eb\u06dc\u06e0\u06eb\u06ec\u06da\u06e6\u06e6\u06e6\u06e1\u06e6\u06d8\u06d7\u06d7\u06eb\u06d8\u06e7\u06e8\u06d8\u06db\u06d7\u06e8\u06e6\u06d9\u06db\u06dc\u06eb\u06e2\u06df\u06e5\u06e5\u06d8\u06e6\u06eb\u06ec\u06eb\u06dc\u06eb\u06ec\u06da\u06df\u06d9\u06e8\u06eb";
                    continue;
                }
                case 876902916: {
                    str = "\u06df\u06ec\u06d9\u06db\u06df\u06eb\u06e2\u06d8\u06e0\u06e8\u06e4\u06da\u06dc\u06eb\u06d8\u06d8\u06e6\u06e6\u06df\u06eb\u06d9\u06df\u06e8\u06e8\u06d6\u06e7\u06dc\u06da\u06d6\u06ec\u06e0\u06e2\u06e1\u06d8\u06ec\u06d9\u06d6\u06d8\u06db\u06ec\u06e8\u06df\u06d8\u06e4";
                    continue;
                }
                case 995815707:
                    // Ends onClick; no other case returns.
                    return;
            }
        }
    }
}
