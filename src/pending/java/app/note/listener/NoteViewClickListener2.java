/*
 * Click listener that passes each click and its View to NoteViewActivity.onNoteViewClick for the
 * activity given to the constructor. onClick loops over a switch keyed by the state string's
 * hashCode XORed with fixed constants. Cases set the next state string, make the forwarding call,
 * or fall through an empty label to the break after the switch, which ends the loop and returns
 * normally.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity;

public final class NoteViewClickListener2 implements View.OnClickListener {
    /**
     * Kept final, so every forwarded click goes to the activity that created the listener.
     */
    public final NoteViewActivity activity;

    public NoteViewClickListener2(NoteViewActivity noteViewActivity) {
        this.activity = noteViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String obfuscatedString = "\u06e0\u06e1\u06e8\u06d8\u06e7\u06d8\u06e5\u06d8\u06df\u06e1\u06e7\u06e7\u06dc\u06d8\u06e6\u06e4\u06e5\u06e5\u06e2\u06e8\u06dc\u06e8\u06dc\u06db\u06e1\u06d6\u06e4\u06e4\u06e6\u06e7\u06d8";
        while (true) {
            // Cases that only reassign the string continue at once, hashing the new value on the
            // next pass.
            switch (obfuscatedString.hashCode() ^ 0x2E ^ 0x2EE ^ 0x1AC ^ 0x154DB61F) {
                default: {
                    continue;
                }
                case -892470349: {
                    obfuscatedString = "\u06eb\u06df\u06dc\u06d8\u06dc\u06e8\u06e1\u06d8\u06eb\u06d7\u06d8\u06e1\u06e6\u06e8\u06d8\u06d6\u06ec\u06d8\u06d7\u06e6\u06ec\u06d7\u06d8\u06da\u06eb\u06d7\u06e5\u06ec\u06e0\u06e6\u06da\u06e6\u06d8\u06d8\u06e8\u06e2\u06dc\u06db\u06db\u06da\u06e2\u06d9\u06eb\u06d9\u06d7\u06d8\u06e4\u06e1\u06db\u06e8\u06d8";
                    continue;
                }
                case -691087301: {
                    // Both the captured activity and the clicked view are passed through
                    // unchanged.
                    NoteViewActivity.onNoteViewClick(this.activity, view);
                    obfuscatedString = "\u06da\u06e1\u06e8\u06ec\u06e1\u06df\u06e4\u06e1\u06d8\u06d6\u06ec\u06d6\u06da\u06ec\u06e0\u06e1\u06e6\u06dc\u06d8\u06eb\u06e8\u06d6\u06d8\u06e2\u06d9\u06d7\u06ec\u06e2\u06dc\u06e7\u06e6\u06ec";
                    continue;
                }
                case -172143800: {
                    obfuscatedString = "\u06df\u06d9\u06e8\u06d8\u06e0\u06e5\u06eb\u06e6\u06ec\u06dc\u06d8\u06e5\u06d9\u06e5\u06d8\u06e8\u06d7\u06e7\u06db\u06d8\u06d6\u06d8\u06db\u06d9\u06d7\u06d6\u06ec\u06e7\u06d8\u06ec\u06e4\u06e8\u06e6\u06e5\u06da\u06d6\u06d8\u06da\u06db\u06dc\u06d8\u06e8\u06d8\u06e6\u06d8\u06e1\u06e1\u06e4\u06e5\u06e1\u06d6\u06d8\u06d6\u06e2\u06dc";
                    continue;
                }
                // This empty label falls out of the switch, and the break below it then leaves the
                // while loop.
                case -6516044: 
            }
            break;
        }
    }
}
