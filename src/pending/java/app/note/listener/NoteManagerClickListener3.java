/*
 * Click listener that forwards clicks to NoteManagerActivity.onNoteManagerClick, supplying the
 * stored activity and the clicked View. onClick uses the same loop as the other listeners: the
 * state string's hashCode XORed with fixed constants chooses a case. That case assigns the next
 * state string, performs the call, or returns.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class NoteManagerClickListener3 implements View.OnClickListener {
    /**
     * Assigned once, and the listener keeps this activity for as long as the listener itself is
     * referenced.
     */
    public final NoteManagerActivity activity;

    public NoteManagerClickListener3(NoteManagerActivity noteManagerActivity) {
        this.activity = noteManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        // State machine driven by the hash of the current state string
        String obfuscatedString = "\u06eb\u06e2\u06dc\u06e4\u06e4\u06e8\u06d8\u06e2\u06dc\u06d9\u06e8\u06d9\u06e4\u06d9\u06e6\u06ec\u06df\u06eb\u06ec\u06df\u06e4\u06e8\u06e4\u06eb\u06e6\u06d8\u06d8\u06db\u06eb\u06e6\u06d6\u06e8";
        while (true) {
            // An unmatched value reaches default, which continues with the string unchanged.
            switch (obfuscatedString.hashCode() ^ 0x260 ^ 0xAF ^ 0x15E ^ 0x99DD8CA5) {
                default: {
                    continue;
                }
                case -2028371653: {
                    // Return is the loop's sole exit, as no break follows the switch.
                    return;
                }
                case 129499478: {
                    obfuscatedString = "\u06e7\u06e8\u06e0\u06d9\u06e7\u06d9\u06e0\u06d7\u06e8\u06da\u06eb\u06d7\u06e5\u06e7\u06d8\u06e4\u06e8\u06e1\u06d8\u06d6\u06e5\u06e7\u06e1\u06d6\u06ec\u06e2\u06e1\u06eb\u06e8\u06db";
                    continue;
                }
                case 199612068: {
                    obfuscatedString = "\u06e2\u06e0\u06d9\u06ec\u06d9\u06db\u06da\u06e2\u06dc\u06e2\u06e0\u06e4\u06e4\u06e2\u06e8\u06d8\u06e5\u06d7\u06d8\u06df\u06dc\u06da\u06d7\u06d8\u06e0\u06d8\u06d8\u06d9\u06eb\u06d6";
                    continue;
                }
                case 725635259: {
                    // The static call receives the activity explicitly instead of through an
                    // instance method.
                    NoteManagerActivity.onNoteManagerClick(this.activity, view);
                    obfuscatedString = "\u06d9\u06e1\u06e6\u06d8\u06d7\u06d6\u06e7\u06d8\u06e6\u06da\u06e7\u06e5\u06e8\u06e5\u06e1\u06e4\u06d8\u06d8\u06e6\u06e6\u06d8\u06d8\u06e5\u06e6\u06e2\u06df\u06df\u06d6\u06e6\u06e1\u06e7\u06d8\u06ec\u06dc\u06dc";
                    continue;
                }
            }
        }
    }
}
