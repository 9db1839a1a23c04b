/*
 * Packages a NoteManagerActivity and an int position as a Runnable whose run method hands both,
 * unchanged, to the static NoteManagerActivity.E1 from inside a state loop; the constructor fixes
 * both values, so every run of one instance uses the same pair.
 */
package app.note.listener;

import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity;

public final class ApiImportClickListener implements Runnable{
    public final NoteManagerActivity activity;
    /**
     * Passed as is to E1; no range check happens here.
     */
    public final int position;
    @Override
    public final void run() {
        // Control flow is dispatched on the hash of the state string
        String s = "\u06d6\u06db\u06db\u06e1\u06d7\u06e0\u06e2\u06e1\u06ec\u06d9\u06d9\u06d8\u06d8\u06e2\u06e6\u06e1\u06d8\u06e2\u06e4\u06e5\u06d8\u06db\u06df\u06e1\u06d8\u06df\u06e8\u06d8\u06e4\u06e8\u06e6\u06df\u06e2\u06e7\u06e1\u06d8\u06e7\u06d7\u06da\u06e5\u06e2\u06ec\u06ec\u06e1\u06d6";
        while (true) {
            // Each pass hashes the current state string and XORs it with fixed constants; the
            // result picks one case, and a case either swaps in a new state string or ends the
            // method.
            switch (s.hashCode() ^ 0x322 ^ 0x5f ^ 0x2ba ^ 0x6ef55b77) {
                case -311432119:
                    return;
                case 1224624571:
                    NoteManagerActivity.E1(activity, position);
                    s = "\u06e0\u06e0\u06eb\u06e1\u06e4\u06e5\u06d8\u06d7\u06e2\u06e1\u06d8\u06e5\u06e0\u06df\u06d9\u06e4\u06db\u06d9\u06e6\u06e6\u06d6\u06e2\u06ec\u06ec\u06ec\u06dc\u06d8\u06ec\u06e7\u06e7\u06d9\u06ec\u06ec\u06e2\u06da\u06da\u06eb\u06eb\u06d6\u06d8\u06eb\u06e4\u06e6\u06d8\u06d7\u06e5\u06d7";
                    break;
                case 577300904:
                    s = "\u06e1\u06d6\u06e4\u06e5\u06d7\u06d8\u06e5\u06e7\u06dc\u06d8\u06db\u06eb\u06e2\u06db\u06e2\u06d6\u06d8\u06d9\u06e1\u06da\u06df\u06dc\u06e1\u06e2\u06dc\u06d8\u06d8\u06d9\u06e0\u06e4\u06eb\u06d6\u06e1";
                    break;
            }
        }
    }

    public ApiImportClickListener(NoteManagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
