/*
 * Click listener that hands each click, with the clicked View, to NoteEditActivity.onNoteEditClick
 * for the activity captured at construction. onClick runs a loop that switches on the state
 * string's hashCode XORed with fixed constants, and each case replaces the string and continues,
 * makes the forwarding call, or returns. Unlike the Runnable classes here, no break follows the
 * switch, so return is the only way out.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

public final class NoteEditClickListener implements View.OnClickListener {
    /**
     * Final reference fixed by the constructor, and every forwarded click uses this same activity.
     */
    public final NoteEditActivity activity;

    public NoteEditClickListener(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String obfuscatedString = "\u06e5\u06e6\u06e7\u06d8\u06e0\u06e5\u06d6\u06d8\u06e8\u06db\u06e1\u06d8\u06e7\u06da\u06e4\u06d7\u06d9\u06e5\u06eb\u06dc\u06dc\u06d8\u06e8\u06d8\u06ec\u06e6\u06ec\u06e6\u06d8\u06eb\u06d6\u06df\u06d9\u06dc";
        while (true) {
            // Labels are compared against the mixed hash, not the string itself, so editing any
            // state string or constant changes which case it reaches.
            switch (obfuscatedString.hashCode() ^ 0x363 ^ 0x3AA ^ 0xC5 ^ 0xE9EC728D) {
                default: {
                    continue;
                }
                case -1181289570: {
                    // Only exit from the loop, since the switch has no trailing break.
                    return;
                }
                case -450624860: {
                    obfuscatedString = "\u06e8\u06da\u06e8\u06da\u06e6\u06df\u06d7\u06e2\u06db\u06d8\u06e7\u06d8\u06e1\u06e0\u06eb\u06dc\u06e1\u06eb\u06d9\u06e5\u06dc\u06ec\u06df\u06e7\u06e7\u06e6\u06e1\u06d8\u06e2\u06e7\u06e5\u06d8\u06d6\u06ec\u06e7\u06d6\u06e1\u06e0\u06d9\u06e6\u06db\u06e2\u06d9\u06d9\u06e2\u06da\u06db\u06e1\u06d8\u06d8";
                    continue;
                }
                case 1079887129: {
                    obfuscatedString = "\u06e6\u06e7\u06e7\u06d6\u06e7\u06ec\u06e1\u06e1\u06dc\u06d8\u06e5\u06e0\u06e8\u06d8\u06eb\u06e8\u06eb\u06e2\u06d9\u06eb\u06e8\u06d8\u06e1\u06e5\u06e5\u06d7\u06e2\u06e6\u06d8\u06df\u06e1\u06e1\u06d8\u06d6\u06e4\u06e6\u06e8\u06e8\u06d6\u06d6\u06e2\u06df\u06ec\u06e2\u06db\u06e2\u06e6\u06e1\u06d7\u06eb\u06ec";
                    continue;
                }
                case 2026424273: {
                    // The view is passed unchanged, so the handler sees the exact view that was
                    // clicked, and the state string is then replaced before the next pass.
                    NoteEditActivity.onNoteEditClick(this.activity, view);
                    obfuscatedString = "\u06e6\u06e6\u06ec\u06e4\u06d7\u06e8\u06d8\u06e1\u06e8\u06e5\u06d8\u06d9\u06e4\u06d8\u06d8\u06df\u06dc\u06d6\u06e0\u06e6\u06d8\u06db\u06e1\u06da\u06e4\u06e7\u06d6\u06d6\u06eb\u06d6\u06e7\u06e1\u06d9\u06d7\u06d8\u06e4\u06e0\u06e0\u06d8";
                    continue;
                }
            }
        }
    }
}
