/*
 * Implements SimpleAction so a stream can run it as a completion step. run calls the static
 * ChapterManagerPresenter.onActionComplete with the presenter captured at construction. It takes
 * no input, so unlike the consumers beside it, it casts nothing.
 */
package app.chapter.callback;

import app.stream.functions.SimpleAction;
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

public final class ChapterManagerPostRunnable implements SimpleAction {

    /**
     * Set once in the constructor. onActionComplete is static and receives it as an argument.
     */
    public final ChapterManagerPresenter chapterManagerPresenter;

    public ChapterManagerPostRunnable(ChapterManagerPresenter presenter) {
        this.chapterManagerPresenter = presenter;
    }

    @Override
    public final void run() {
        // State machine keyed on the string's hash: notifies the presenter once, then returns.
        String s = "\u06e2\u06d9\u06d6\u06e8\u06df\u06da\u06eb\u06d9\u06e6\u06d8\u06e0\u06da\u06e4\u06e2\u06d8\u06d8\u06e6\u06d8\u06d6\u06e0\u06e8\u06d9\u06e7\u06e8\u06e8\u06d8\u06d8\u06dc\u06d8\u06e8\u06e7\u06d7\u06e5\u06e2\u06e6\u06da\u06e4\u06e1\u06db\u06e0\u06d6\u06d7\u06d7\u06df\u06e5\u06e1\u06da\u06d8\u06e2\u06e5\u06e8\u06e1\u06e6\u06d8\u06e8\u06e2\u06e6\u06d8";
        while (true) {
            // Cases that assign s and break loop back for a new hash-derived key. The return case
            // is the only one that leaves run, so the call to onActionComplete happens only along
            // the path of reassignments.
            switch (s.hashCode() ^ 0x2af ^ 0x240 ^ 0x6f ^ 0x913e08c4) {
                case 459959830:
                    return;
                case 794721427:
                    ChapterManagerPresenter.onActionComplete(this.chapterManagerPresenter);
                    s = "\u06dc\u06e5\u06db\u06d9\u06d7\u06d6\u06d8\u06da\u06e0\u06dc\u06d8\u06d8\u06dc\u06e2\u06e1\u06eb\u06e6\u06d8\u06e4\u06e2\u06ec\u06e8\u06e2\u06d7\u06e4\u06e6\u06da\u06e6\u06df\u06e5\u06e5\u06e1\u06d7";
                    break;
                case 1058488394:
                    s = "\u06e4\u06e6\u06d8\u06ec\u06d8\u06df\u06e4\u06e0\u06dc\u06da\u06e8\u06e8\u06e5\u06e8\u06d8\u06d7\u06eb\u06d6\u06e2\u06d6\u06e5\u06e0\u06da\u06d9\u06e8\u06e6\u06e1\u06d8\u06e5\u06da\u06e8\u06d9\u06e0\u06df\u06d7\u06d9\u06e2\u06df\u06d6\u06df\u06df\u06e7\u06e2\u06d7\u06d6\u06e6\u06eb\u06e7\u06ec\u06d8\u06e5\u06e0\u06d9\u06d7\u06d9";
                    break;
            }
        }
    }
}
