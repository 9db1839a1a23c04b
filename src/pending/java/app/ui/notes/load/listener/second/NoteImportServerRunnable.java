/*
 * Holds one NoteImportServerActivity; running it calls NoteImportServerActivity.dismissDialog with
 * that activity inside a string-keyed dispatch loop, and the loop exits only through its return
 * case.
 */
package app.ui.notes.load.listener.second;

import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity;

public final class NoteImportServerRunnable implements Runnable {
    /**
     * Set once by the constructor; the runnable keeps this activity reachable for as long as the
     * runnable is referenced.
     */
    public final NoteImportServerActivity activity;

    public NoteImportServerRunnable(NoteImportServerActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Steps through the states until the return state is reached.
        String str = "\u06d7\u06db\u06e7\u06e7\u06e6\u06e8\u06d8\u06e7\u06df\u06df\u06d7\u06e8\u06d8\u06e6\u06e1\u06d6\u06e1\u06d9\u06e1\u06d8\u06e0\u06df\u06e2\u06e0\u06da\u06ec\u06e0\u06e4\u06d8\u06d6\u06e0\u06e5\u06df\u06ec\u06e4\u06e6\u06ec\u06e7\u06e1\u06d7\u06dc\u06d8\u06e1\u06e8\u06db\u06e1\u06e6\u06e0\u06e0\u06e1\u06d8\u06d7\u06e6\u06ec\u06df\u06e6\u06e0";
        while (true) {
            // The values 0x1c5, 0x123 and 0x316 fold to 0x3f0, so the mask is 0x94b7dbf2. The
            // labels are state hashes XOR this mask, and they stay fixed because String.hashCode
            // is specified by the language.
            switch (str.hashCode() ^ 0x1c5 ^ 0x123 ^ 0x316 ^ 0x94b7d802) {
                case -766983664:
                    str = "\u06e1\u06d8\u06e8\u06da\u06e7\u06eb\u06df\u06da\u06e8\u06d8\u06e1\u06da\u06e4\u06ec\u06dc\u06eb\u06e4\u06e0\u06e4\u06e8\u06e2\u06d7\u06e6\u06e5\u06e5\u06db\u06dc\u06d8\u06e6\u06e4\u06d8";
                    continue;
                case 276269150:
                    NoteImportServerActivity.dismissDialog(this.activity);
                    // The branch that does work also assigns the next state before it continues,
                    // so dismissDialog is not repeated unless a later state leads back to this
                    // label.
                    str = "\u06e4\u06e4\u06d6\u06e1\u06e5\u06dc\u06d8\u06df\u06dc\u06e6\u06d8\u06e8\u06d6\u06df\u06d7\u06e0\u06da\u06e4\u06eb\u06e1\u06da\u06ec\u06e6\u06e1\u06d8\u06d6\u06e2\u06e1\u06d8\u06d7\u06e8\u06eb\u06e7\u06e4\u06dc\u06d8\u06da\u06e4\u06e6\u06d8\u06df\u06d6\u06df\u06e0\u06d9\u06d8\u06d8\u06e8\u06d7\u06e1\u06d8\u06db\u06e5\u06dc\u06e0\u06e2\u06dc\u06d8\u06d8\u06d6\u06e8";
                    continue;
                case 1399584537:
                    return;
                default:
                    continue;
            }
        }
    }
}
