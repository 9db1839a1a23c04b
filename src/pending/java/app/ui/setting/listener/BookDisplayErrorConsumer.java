/*
 * Click listener that passes clicks to the static NoteEditSettingActivity.onContinueEditClick,
 * with the activity captured at construction and the clicked view. onClick loops over a switch
 * keyed on the current string. Two cases only replace the string, one makes the call and then
 * replaces it, and one returns.
 */
package app.ui.setting.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.setting.activity.NoteEditSettingActivity;

public final class BookDisplayErrorConsumer implements View.OnClickListener {
    /**
     * Activity supplied to onContinueEditClick. It is final and assigned once in the constructor.
     */
    public final NoteEditSettingActivity activity2;

    public BookDisplayErrorConsumer(NoteEditSettingActivity noteEditSettingActivity) {
        this.activity2 = noteEditSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String str = "\u06e0\u06d6\u06e4\u06e7\u06eb\u06e6\u06d8\u06df\u06df\u06e0\u06e2\u06e5\u06d8\u06e5\u06d9\u06e5\u06e2\u06d8\u06d9\u06dc\u06db\u06d8\u06d8\u06dc\u06e1\u06dc\u06e5\u06e4\u06d7\u06e6\u06e2\u06e2";
        while (true) {
            // The key equals the string's hashCode XORed with four constants, so identical strings
            // select identical cases.
            switch (str.hashCode() ^ 0x3b8 ^ 0xa5 ^ 0x13c ^ 0x729a2cbe) {
                case -20255921:
                    str = "\u06d7\u06e0\u06d6\u06e7\u06da\u06e7\u06eb\u06e2\u06d6\u06d6\u06eb\u06e0\u06e1\u06eb\u06e7\u06e6\u06e5\u06dc\u06df\u06e7\u06d6\u06d8\u06d9\u06e6\u06ec\u06d8\u06eb\u06d8\u06d8\u06e4\u06e6\u06dc\u06d8\u06dc\u06e2\u06dc\u06da\u06d6\u06e8\u06d8";
                    continue;
                case 8284816:
                    NoteEditSettingActivity.onContinueEditClick(this.activity2, view);
                    // Replacing str after the call moves the loop to whichever case matches the
                    // new string.
                    str = "\u06d7\u06df\u06df\u06eb\u06da\u06e8\u06d8\u06dc\u06d8\u06ec\u06ec\u06e7\u06eb\u06ec\u06e8\u06db\u06d8\u06d9\u06e5\u06d9\u06eb\u06d6\u06e0\u06e4\u06dc\u06e1\u06e7\u06dc\u06db\u06e4\u06d8\u06e5\u06d8\u06e6\u06e1\u06e5";
                    continue;
                case 165045828:
                    str = "\u06da\u06dc\u06e6\u06e4\u06e7\u06eb\u06e7\u06e1\u06e1\u06da\u06dc\u06e6\u06d8\u06e6\u06d8\u06d7\u06eb\u06e5\u06d8\u06e2\u06d8\u06e6\u06e4\u06e0\u06d6\u06d8\u06e5\u06df\u06d6\u06eb\u06ec\u06e6\u06df\u06d9\u06d6\u06d8\u06d6\u06eb\u06dc\u06d8\u06e7\u06d6\u06d8\u06d8\u06e7\u06e4\u06e8\u06d8";
                    continue;
                case 699581488:
                    // This is the sole return statement, and the method yields nothing beyond the
                    // handler call.
                    return;
                default:
                    continue;
            }
        }
    }
}
