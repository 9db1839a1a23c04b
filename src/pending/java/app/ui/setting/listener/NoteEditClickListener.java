/*
 * Sends view clicks to the static NoteEditSettingActivity.handleClick, together with the activity
 * stored by the constructor. onClick loops, switching on a number derived from a local string, and
 * the cases assign a new string, call the handler, or return.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.NoteEditSettingActivity;

/**
 * Meant to be attached as a View click listener, and it holds nothing except the target activity.
 */
public final class NoteEditClickListener implements View.OnClickListener {
    /**
     * Assigned once. Every click handled by this instance is routed to this activity.
     */
    public final NoteEditSettingActivity activity;

    public NoteEditClickListener(NoteEditSettingActivity noteEditSettingActivity) {
        this.activity = noteEditSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: each state is selected by the hash of the current string.
        String i = "\u06db\u06d9\u06e6\u06d8\u06e8\u06db\u06e1\u06d8\u06dc\u06e6\u06e7\u06d8\u06d9\u06df\u06e5\u06d6\u06d9\u06e7\u06df\u06e5\u06eb\u06eb\u06db\u06d6\u06d6\u06da\u06ec\u06df\u06ec\u06dc\u06d8\u06e7\u06e8\u06e0\u06e6\u06e8\u06e8\u06eb\u06db\u06df\u06d7\u06e5\u06e1\u06e7\u06e8\u06e0\u06df\u06ec\u06e8\u06da\u06e6\u06e6\u06e8\u06e5\u06df\u06e0\u06e7\u06e2";
        while (true) {
            // The string's hashCode is XORed with four constants. Only the listed results act, and
            // anything else re-enters the loop unchanged.
            switch (i.hashCode() ^ 0x8d ^ 0x33b ^ 0xd ^ 0xd9db0171) {
                case -1320045819:
                    i = "\u06e4\u06e7\u06e6\u06d8\u06df\u06e8\u06d6\u06ec\u06e7\u06e6\u06d8\u06d7\u06d8\u06e8\u06df\u06eb\u06e4\u06db\u06d8\u06d8\u06d8\u06e0\u06e7\u06df\u06df\u06e4\u06e0\u06e2\u06e0\u06e5\u06d8\u06e2\u06d6\u06d8\u06da\u06e0\u06ec\u06e1\u06e7\u06e1\u06d8";
                    continue;
                case -425608660:
                    // Forwards the same view object that onClick received, then picks a new string
                    // and keeps looping.
                    NoteEditSettingActivity.handleClick(this.activity, view);
                    i = "\u06e4\u06e4\u06d9\u06e2\u06eb\u06e0\u06d6\u06e5\u06e6\u06e0\u06e6\u06ec\u06e8\u06db\u06d9\u06d9\u06e6\u06dc\u06d8\u06e1\u06d8\u06e0\u06d7\u06d9\u06dc\u06d8\u06d6\u06dc\u06eb\u06d6\u06e7\u06d6\u06d8\u06ec\u06e2\u06dc\u06d8\u06d9\u06d9\u06dc\u06d8\u06e1\u06e1\u06dc\u06d8\u06e8\u06d8";
                    continue;
                case 264476540:
                    i = "\u06e1\u06d6\u06d6\u06d8\u06d6\u06df\u06e0\u06ec\u06da\u06e4\u06e5\u06d6\u06df\u06e6\u06e4\u06e2\u06d6\u06e8\u06d8\u06e4\u06e5\u06e0\u06e1\u06d7\u06d6\u06e2\u06d7\u06dc\u06dc\u06e1\u06e0";
                    continue;
                case 1421556071:
                    // This is the sole exit, so control leaves onClick only from this case.
                    return;
                default:
                    continue;
            }
        }
    }
}
