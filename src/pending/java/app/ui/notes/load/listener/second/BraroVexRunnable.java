/*
 * Holds one BraroVexActivity and, when run, calls BraroVexActivity.showParsingNoteDialog with it
 * from inside a string-keyed dispatch loop that exits only through its return case.
 */
package app.ui.notes.load.listener.second;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Runnable bound to one BraroVexActivity; running it calls showParsingNoteDialog for that
 * activity.
 */
public final class BraroVexRunnable implements Runnable {
    /**
     * Set once in the constructor; the runnable keeps this activity reachable for as long as the
     * runnable itself is referenced.
     */
    public final BraroVexActivity activity;

    public BraroVexRunnable(BraroVexActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Steps through the states until the return state is reached.
        String str = "\u06d8\u06d7\u06d8\u06d8\u06df\u06da\u06da\u06ec\u06d8\u06dc\u06d8\u06ec\u06d6\u06e7\u06d8\u06d8\u06da\u06d8\u06dc\u06e6\u06da\u06e7\u06d9\u06dc\u06d8\u06e6\u06eb\u06e5\u06ec\u06e2\u06e6\u06eb\u06db\u06d9";
        while (true) {
            // The three small XOR constants fold to 0x39d, so the whole mask is 0x95a91bf9. Each
            // case label is a state string's hash XOR that mask. String.hashCode is fixed by the
            // language, so editing a literal changes which case it selects.
            switch (str.hashCode() ^ 0x364 ^ 0x3a ^ 0xc3 ^ 0x95a91864) {
                case -2068770935:
                    BraroVexActivity.showParsingNoteDialog(this.activity);
                    str = "\u06e5\u06e7\u06d7\u06dc\u06d6\u06d7\u06d8\u06e5\u06eb\u06da\u06da\u06e1\u06e7\u06dc\u06e0\u06db\u06e4\u06d8\u06e8\u06df\u06e4\u06db\u06db\u06e4\u06d6\u06e2\u06e0\u06e0\u06da";
                    continue;
                case 21140273:
                    return;
                case 308677815:
                    str = "\u06e1\u06e2\u06e5\u06df\u06e6\u06d6\u06d8\u06e5\u06e5\u06e6\u06df\u06db\u06e8\u06d8\u06eb\u06d9\u06dc\u06d8\u06e0\u06e6\u06e7\u06d8\u06e8\u06d8\u06dc\u06d8\u06df\u06d7\u06e7\u06e0\u06e7\u06e8\u06d8\u06ec\u06db\u06e2\u06ec\u06d8\u06e8\u06d8\u06e0\u06da\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
