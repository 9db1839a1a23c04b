/*
 * Turns NoteManagerActivity.loadNotes into a Runnable tied to a single activity. run() cycles
 * through string states in a switch on the masked hash. One state calls loadNotes and assigns the
 * next state, another only reassigns the state, and the remaining state returns.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class NoteManagerTask implements Runnable {
    /**
     * Read only inside run(), where it is the argument to loadNotes.
     */
    public final NoteManagerActivity activity;

    public NoteManagerTask(NoteManagerActivity noteManagerActivity) {
        this.activity = noteManagerActivity;
    }

    @Override
    public final void run() {
        // State machine keyed on the hash of the current state string.
        String s = "\u06d6\u06d8\u06da\u06d8\u06df\u06d6\u06e6\u06e0\u06e6\u06df\u06e4\u06e6\u06d8\u06e1\u06eb\u06e1\u06d8\u06dc\u06db\u06d6\u06d8\u06e7\u06df\u06e4\u06e6\u06e1\u06e8\u06d8\u06eb\u06d9\u06dc\u06d8\u06d9\u06e8\u06e6\u06e4\u06ec\u06da\u06db\u06db\u06e6\u06d8";
        while (true) {
            // Labels match hash values only after the fixed XOR mask, so each string state maps to
            // a single case.
            switch (s.hashCode() ^ 0xc7 ^ 0x19f ^ 0x1b7 ^ 0x1cd4940a) {
                case -1144161601:
                    return;
                case 1968577500:
                    // The load happens on the thread that executes run(), because this class does
                    // no thread switching of its own.
                    NoteManagerActivity.loadNotes(this.activity);
                    s = "\u06d9\u06e4\u06d8\u06d8\u06db\u06d7\u06d6\u06d8\u06e5\u06e7\u06e0\u06e7\u06d6\u06db\u06d8\u06df\u06e6\u06d8\u06dc\u06da\u06db\u06eb\u06df\u06d8\u06d8\u06d9\u06da\u06e5\u06d8\u06eb\u06e8\u06e6\u06d9\u06e6\u06e8\u06da\u06df\u06e5\u06d8\u06dc\u06e1\u06d9\u06d6\u06ec\u06db\u06da\u06ec\u06dc";
                    break;
                case 2010991109:
                    s = "\u06db\u06e4\u06d6\u06df\u06da\u06db\u06df\u06d8\u06e7\u06d8\u06e8\u06dc\u06e7\u06d8\u06d9\u06d8\u06d8\u06d8\u06e2\u06e1\u06e7\u06d6\u06da\u06eb\u06e0\u06e1\u06da\u06d7\u06d8\u06e1\u06df\u06d9\u06e5\u06da\u06d6\u06d8\u06ec\u06e1\u06e6\u06d8\u06d6\u06d7\u06db\u06df\u06db\u06d6\u06d8";
                    break;
            }
        }
    }
}
