/*
 * A Runnable that hands the fragment captured at construction to ChapterFragment's static
 * handleChapterRunnable when it runs; it carries no other state. Its run method dispatches on a
 * string key, and that handler call is the one case that does work beyond replacing the key or
 * returning.
 */
package app.ui.note.listener;

import com.lorrovik.solnoro.ui.note.fragment.ChapterFragment;

public final class BackupErrorMapper implements Runnable {
    /**
     * This is the fragment given to the handler on each run. Because it is final, posting the same
     * Runnable again always targets the same fragment.
     */
    public final ChapterFragment fragment;

    public BackupErrorMapper(ChapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Flattened control flow: the key's hash selects the next step until the return case is reached.
        String key = "\u06ec\u06d8\u06e8\u06d8\u06db\u06e5\u06e5\u06e7\u06e2\u06e6\u06d8\u06da\u06d9\u06d6\u06d8\u06e8\u06d7\u06dc\u06d8\u06e8\u06dc\u06d8\u06e4\u06d9\u06e8\u06d8\u06df\u06e5\u06e8\u06dc\u06d6\u06d6\u06d8\u06d8\u06da\u06e1\u06d8\u06e8\u06db\u06dc\u06d8\u06db\u06e8\u06e7\u06d8\u06e6\u06e1\u06dc\u06d8\u06dc\u06e1\u06d8\u06e0\u06e8\u06e5\u06d8\u06d6\u06df\u06e6";

        while (true) {
            // The switch value is key.hashCode() XORed with a fixed mask, so the path through the
            // cases depends only on the key strings.
            switch (key.hashCode() ^ 0x11a ^ 0xca ^ 0x54 ^ 0xdfc4e07a) {
                case -446864872:
                    // The handler takes the fragment as an argument, which keeps this class free
                    // of fragment logic.
                    ChapterFragment.handleChapterRunnable(this.fragment);
                    key = "\u06e0\u06dc\u06d7\u06eb\u06e8\u06dc\u06e8\u06eb\u06e1\u06d8\u06dc\u06dc\u06e4\u06ec\u06e0\u06d8\u06d8\u06ec\u06da\u06db\u06d9\u06db\u06d6\u06d8\u06e6\u06d9\u06eb\u06dc\u06e0\u06d7\u06d7\u06e4\u06d6";
                    break;
                case -138780247:
                    return;
                case -105648537:
                    key = "\u06eb\u06e8\u06e0\u06ec\u06e7\u06e4\u06da\u06e1\u06db\u06d6\u06e8\u06dc\u06d7\u06e4\u06db\u06e6\u06ec\u06dc\u06d8\u06d7\u06d6\u06e5\u06e0\u06e8\u06ec\u06d6\u06db\u06ec\u06dc\u06d7\u06e2\u06dc\u06eb\u06d6\u06ec\u06e2\u06dc\u06df\u06d8\u06db\u06d7\u06e0\u06d8\u06e7\u06e6\u06e1\u06d6\u06e5\u06d9";
                    break;
                default:
                    break;
            }
        }
    }
}
