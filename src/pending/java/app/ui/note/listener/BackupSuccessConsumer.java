/*
 * Runnable that, when run, calls RelevantEditActivity.runPendingAction with the activity it holds.
 * The work happens in a loop that switches on a key taken from the current string's hash: one
 * state makes the call, another only swaps the string, and a return state ends it.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity;

public final class BackupSuccessConsumer implements Runnable {
    /**
     * Held from construction and passed to the static action runner; the runnable keeps no other
     * state.
     */
    public final RelevantEditActivity activity2;

    public BackupSuccessConsumer(RelevantEditActivity relevantEditActivity) {
        this.activity2 = relevantEditActivity;
    }

    @Override
    public final void run() {
        // Each state is picked by the hash of the current string; the loop ends at the return state.
        String string = "\u06df\u06e4\u06dc\u06d8\u06e4\u06da\u06e2\u06e0\u06e5\u06e1\u06e7\u06d8\u06e8\u06d8\u06e2\u06ec\u06e8\u06d7\u06d9\u06e8\u06d8\u06e4\u06d6\u06e1\u06d8\u06e6\u06e4\u06e8\u06e4\u06df\u06e7\u06e4\u06e8\u06e6\u06d6\u06e6\u06d9\u06e8\u06d9\u06db\u06da\u06db\u06e5\u06dc\u06d8\u06dc";
        while (true) {
            // 0x276 ^ 0x50 ^ 0x32a folds to 0x10c, so the key is hashCode ^ 0x10c ^ 0xdc47a0cf.
            switch (string.hashCode() ^ 0x276 ^ 0x50 ^ 0x32a ^ 0xdc47a0cf) {
                case -2104666724:
                    return;
                case -960634347:
                    string = "\u06dc\u06e4\u06e0\u06e6\u06d9\u06d6\u06d8\u06e0\u06d8\u06e6\u06d8\u06d7\u06da\u06eb\u06d9\u06e1\u06dc\u06d8\u06e1\u06e7\u06d6\u06e8\u06e2\u06e5\u06d6\u06e0\u06d6\u06d8\u06d8\u06e0\u06e1\u06d8\u06eb\u06e2\u06d9\u06e8\u06d6\u06d6\u06df\u06ec\u06d8\u06d8\u06d7\u06d9\u06e2\u06e2\u06d7\u06e6\u06d8\u06e0\u06e0\u06d8\u06d8\u06d7\u06df\u06df\u06d6\u06e2\u06dc\u06d8\u06e6\u06e5\u06e2";
                    break;
                case 1467577598:
                    RelevantEditActivity.runPendingAction(this.activity2);
                    // With no break after this assignment the switch simply ends, and the loop
                    // re-reads the new string just as it would after a break.
                    string = "\u06e5\u06e0\u06dc\u06d8\u06e1\u06d8\u06e1\u06e6\u06e6\u06e8\u06d8\u06d6\u06da\u06e1\u06e4\u06ec\u06e7\u06e2\u06e8\u06e5\u06d8\u06d6\u06e5\u06d8\u06e5\u06df\u06ec\u06dc\u06df\u06db\u06da\u06e7\u06db\u06d9\u06e2\u06e0\u06e6\u06d8\u06dc\u06d8\u06e6\u06d8\u06da\u06d8\u06d7\u06eb\u06e6\u06d6\u06d8\u06d9\u06d7\u06e2\u06e0\u06d8\u06e1\u06d8\u06e6\u06ec\u06dc";
            }
        }
    }
}
