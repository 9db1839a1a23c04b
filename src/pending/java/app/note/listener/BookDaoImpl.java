/*
 * Saves a NoteEditActivity when executed as a Runnable: the activity passed to the constructor is
 * stored, and run hands it to the static NoteEditActivity.performSave. Whichever thread executes
 * run is the one that makes this call.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity;

public final class BookDaoImpl implements Runnable {
    /**
     * Fixed at construction; a null here is passed to performSave unchecked.
     */
    public final NoteEditActivity activity;

    public BookDaoImpl(NoteEditActivity noteEditActivity) {
        this.activity = noteEditActivity;
    }

    @Override
    public final void run() {
        // Flattened control flow: calls the activity once, then returns.
        String state = "\u06eb\u06e7\u06d6\u06d8\u06e0\u06dc\u06d6\u06da\u06e2\u06e6\u06e1\u06e8\u06d8\u06d8\u06e4\u06e5\u06e7\u06d8\u06e6\u06e6\u06e6\u06d8\u06d8\u06e1\u06e6\u06e4\u06e1\u06e5\u06e8\u06e0\u06dc\u06d8\u06d7\u06da\u06e1\u06d8\u06db\u06d6\u06ec\u06d7\u06d8\u06e1\u06e8\u06e4\u06d6\u06d8\u06d8\u06e8\u06d8\u06d8\u06e4\u06d6\u06dc\u06d9\u06e4";
        while (true) {
            // The masks fold to 0xc8200559, so the key is hashCode ^ 0xc8200559. A break exits
            // only the switch, and the loop stops only at the return case.
            switch ((((state.hashCode() ^ 0x246) ^ 0x35e) ^ 0x32f) ^ 0xc820076e) {
                case -1396188532:
                    // Of the three cases, only this one does work; the others reassign the state
                    // or return.
                    NoteEditActivity.performSave(this.activity);
                    state = "\u06e2\u06e7\u06dc\u06d8\u06e5\u06e1\u06e7\u06d7\u06e2\u06dc\u06eb\u06e5\u06da\u06d7\u06dc\u06e6\u06d9\u06e1\u06d7\u06d9\u06e2\u06e8\u06d8\u06d9\u06dc\u06e6\u06e7\u06e8\u06eb";
                    break;
                case -1222829954:
                    return;
                case -769290837:
                    state = "\u06d8\u06d6\u06da\u06e4\u06d9\u06eb\u06df\u06e5\u06e5\u06e0\u06e1\u06d8\u06e6\u06e4\u06df\u06da\u06e8\u06eb\u06df\u06e5\u06dc\u06d8\u06e7\u06e6\u06e7\u06dc\u06e6\u06e8\u06d8\u06d8\u06da\u06d6\u06d8\u06e0\u06eb\u06e1\u06d8\u06e6\u06e6\u06e8\u06e5\u06eb\u06e1\u06e1\u06e8\u06da\u06d8\u06e5\u06e2\u06eb\u06ec\u06e0\u06ec\u06e7\u06e2\u06ec\u06ec";
                    break;
            }
        }
    }
}
