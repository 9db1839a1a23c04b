/*
 * Runnable that passes the ChapterFragment it holds to ChapterFragment.loadChapters when run. Its
 * body is a state loop keyed on a string: one state makes the call and sets the next string,
 * another only swaps the string, and a plain return ends it.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment;

public final class BackupRunnable implements Runnable {
    /**
     * Stored at construction; the static loader receives this fragment, not the runnable itself.
     */
    public final ChapterFragment fragment;

    public BackupRunnable(ChapterFragment chapterFragment) {
        this.fragment = chapterFragment;
    }

    @Override
    public final void run() {
        // Each state is picked by the hash of the current string; the loop ends at the return state.
        String string = "\u06d6\u06df\u06eb\u06da\u06e0\u06e6\u06e4\u06e8\u06e8\u06d8\u06eb\u06e4\u06ec\u06da\u06da\u06d8\u06d8\u06dc\u06dc\u06e7\u06da\u06dc\u06d8\u06d8\u06e7\u06e2\u06dc\u06d8\u06da\u06ec\u06e7\u06e5\u06e5\u06d8\u06e8\u06df\u06df\u06e5\u06e1\u06ec\u06e7\u06d6\u06e6\u06e7\u06e4\u06e5\u06d8";
        while (true) {
            // Because 0x133 ^ 0x100 ^ 0x172 folds to 0x141, the key is hashCode ^ 0x141 ^
            // 0xbab3dab4.
            switch (string.hashCode() ^ 0x133 ^ 0x100 ^ 0x172 ^ 0xbab3dab4) {
                case -49408057:
                    // This is the sole way out, since run has no result to report.
                    return;
                case 1681114216:
                    string = "\u06d8\u06dc\u06df\u06e5\u06e7\u06e7\u06e4\u06db\u06e8\u06eb\u06e5\u06db\u06da\u06e4\u06d8\u06eb\u06eb\u06d6\u06dc\u06e1\u06e7\u06d8\u06e7\u06ec\u06ec\u06e5\u06da\u06d7\u06e8\u06e5\u06dc\u06e1\u06d9\u06d8\u06e0\u06e0\u06e8\u06e1\u06e4\u06e7\u06e5\u06db\u06d8\u06d8\u06e6\u06e0\u06e8\u06d8\u06d7\u06e2\u06e7";
                    break;
                case -441816391:
                    ChapterFragment.loadChapters(this.fragment);
                    string = "\u06ec\u06d8\u06e7\u06d8\u06db\u06e2\u06e1\u06d8\u06d6\u06eb\u06e5\u06e7\u06d6\u06ec\u06da\u06e6\u06d8\u06d9\u06d6\u06da\u06e7\u06e4\u06e1\u06dc\u06d6\u06e4\u06da\u06e5\u06e7\u06d8\u06d6\u06df\u06e0\u06e2\u06dc\u06eb\u06e1\u06d6\u06dc";
                    break;
            }
        }
    }
}
