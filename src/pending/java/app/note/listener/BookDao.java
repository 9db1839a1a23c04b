/*
 * Relays a view click to NoteManagerActivity: the listener keeps the activity given at
 * construction and, when clicked, hands that activity and the clicked view to the static
 * NoteManagerActivity.handleClick. The call runs inside a loop that dispatches on a state string
 * and leaves only through its return case.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class BookDao implements View.OnClickListener {
    /**
     * Set once by the constructor with no null check, so a null activity is handed on to
     * handleClick as null.
     */
    public final NoteManagerActivity activity;

    public BookDao(NoteManagerActivity noteManagerActivity) {
        this.activity = noteManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Flattened control flow: forwards the click once, then returns.
        String state = "\u06d6\u06d9\u06d8\u06d8\u06d6\u06ec\u06d8\u06e7\u06e1\u06e8\u06da\u06eb\u06ec\u06d6\u06db\u06e7\u06e5\u06e4\u06d8\u06d8\u06e7\u06e7\u06e8\u06d8\u06e1\u06e7\u06d9\u06d9\u06e2\u06e5\u06d8\u06dc\u06d9\u06ec\u06e1\u06e4\u06d8\u06e6\u06e4\u06e6";
        while (true) {
            // Each pass keys the switch on the state string's hashCode. The three small masks fold
            // to 0x3b, so the key equals hashCode ^ 0x64fac4. A break leaves only the switch, so
            // the next pass hashes the newly assigned state.
            switch ((((state.hashCode() ^ 0x3e2) ^ 0x23b) ^ 0x1e2) ^ 0x64faff) {
                case -1769755226:
                    return;
                case -1044379428:
                    state = "\u06d8\u06db\u06e5\u06d8\u06d6\u06dc\u06e5\u06d8\u06d6\u06eb\u06dc\u06d8\u06e1\u06d7\u06d9\u06e1\u06e5\u06d6\u06e0\u06e8\u06e8\u06e8\u06e5\u06dc\u06e4\u06eb\u06d6\u06d8\u06df\u06e8\u06d9\u06dc\u06e2\u06d9";
                    break;
                case -359042390:
                    // This is the only step with an effect; the other cases just move to another
                    // state or end the loop.
                    NoteManagerActivity.handleClick(this.activity, view);
                    state = "\u06e4\u06e0\u06e4\u06da\u06df\u06e1\u06d8\u06da\u06e0\u06e8\u06d8\u06e5\u06d6\u06dc\u06d8\u06e1\u06e4\u06d6\u06ec\u06e4\u06eb\u06d6\u06dc\u06e2\u06dc\u06d8\u06dc\u06d8\u06e0\u06e4\u06e5\u06d8\u06ec\u06e6\u06d7\u06e6\u06e0\u06e0\u06db\u06df\u06db\u06d9\u06dc\u06e4\u06eb\u06eb\u06d9\u06e2\u06e5\u06e6\u06df\u06e4\u06e8";
                    break;
                case 1391761790:
                    state = "\u06e6\u06e0\u06e4\u06da\u06d9\u06e7\u06d8\u06d6\u06e0\u06d8\u06d6\u06da\u06e8\u06e6\u06d8\u06da\u06ec\u06e0\u06e0\u06d8\u06e2\u06e2\u06eb\u06e2\u06e1\u06da\u06e1\u06e8\u06e5\u06eb\u06e8\u06e8\u06e2\u06ec\u06d9";
                    break;
            }
        }
    }
}
