/*
 * Defers a call to BraroVexActivity.handleNoteEntry until something runs this object. run steps a
 * local state string through a switch, making the call in one case and leaving in another.
 */
package app.imports.api.task;

import com.lorrovik.solnoro.ui.data.activity.import_note.BraroVexActivity;

/**
 * Runnable that calls BraroVexActivity.handleNoteEntry on the held activity, on whichever thread
 * executes it.
 */
public final class NoteEntry implements Runnable {
    /**
     * Set only by the constructor. Each run passes this same activity to the static handler.
     */
    public final BraroVexActivity activity2;

    public NoteEntry(BraroVexActivity braroVexActivity) {
        this.activity2 = braroVexActivity;
    }

    @Override
    public final void run() {
        // Flattened control flow: the state string's hash selects the next step until the return state.
        String str = "\u06dc\u06e5\u06dc\u06e0\u06e2\u06e1\u06da\u06d9\u06dc\u06d8\u06e0\u06d9\u06e2\u06ec\u06e5\u06df\u06d8\u06d7\u06e8\u06d8\u06db\u06df\u06df\u06e1\u06d6\u06e6\u06d8\u06d8\u06e7\u06eb\u06e1\u06ec\u06ec\u06d7\u06d6\u06e0\u06df\u06e2\u06e6\u06d8\u06eb\u06db\u06df\u06e8\u06ec\u06df\u06e2\u06ec\u06da\u06e2\u06df\u06e0\u06ec\u06d8\u06e8\u06d8\u06e8\u06d7\u06da";
        while (true) {
            // 0x2e8 ^ 0x88 ^ 0x257 folds to 0x37, so the hash is XORed with 0xc00bcd91 before it
            // is matched against the labels.
            switch (str.hashCode() ^ 0x2e8 ^ 0x88 ^ 0x257 ^ 0xc00bcda6) {
                case -2138548865:
                    str = "\u06dc\u06e1\u06dc\u06e2\u06eb\u06e2\u06db\u06e4\u06e4\u06d9\u06ec\u06dc\u06d8\u06e4\u06e6\u06e8\u06d8\u06e2\u06e5\u06db\u06df\u06e8\u06df\u06e8\u06e5\u06d8\u06e4\u06e0\u06d7\u06e0\u06d7\u06e2\u06e7\u06e7\u06eb\u06e7\u06e6\u06e1\u06e6\u06e8\u06d8\u06dc\u06eb\u06eb\u06d9\u06e6\u06d6\u06d8\u06d7\u06ec\u06e6\u06d8\u06e6\u06e6\u06e2\u06d9\u06e7\u06d8\u06d8";
                    continue;
                case -1197008360:
                    return;
                case 1735145563:
                    str = "\u06db\u06d6\u06e1\u06d9\u06d7\u06e5\u06ec\u06e1\u06e7\u06e5\u06e2\u06e4\u06e4\u06d6\u06e0\u06d6\u06ec\u06e0\u06e1\u06e5\u06e1\u06e7\u06e6\u06e2\u06e0\u06e0\u06db\u06d6\u06da\u06d8\u06dc\u06d6\u06d7\u06e6\u06e2\u06eb\u06e4\u06dc\u06e2\u06e6\u06e2\u06d9\u06e6\u06e8\u06d6\u06e5\u06d7\u06d9";
                    // This is the only externally visible effect of run. An exception thrown here
                    // propagates to whatever executed the runnable.
                    BraroVexActivity.handleNoteEntry(this.activity2);
                    continue;
            }
        }
    }
}
