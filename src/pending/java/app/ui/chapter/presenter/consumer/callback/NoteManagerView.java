/*
 * Connects an RxJava error stream to a ChapterManagerPresenter through the raw Consumer interface.
 * accept repeats a switch on a masked hash of a state string until it reaches the return case.
 * Along the way, one step casts the item to Throwable and calls the static showError with the
 * stored presenter.
 */
package app.ui.chapter.presenter.consumer.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;
import io.reactivex.functions.Consumer;

public final class NoteManagerView implements Consumer {


    /**
     * Assigned once by the constructor and passed as the first argument of showError.
     */
    public final ChapterManagerPresenter activity2;

    public NoteManagerView(ChapterManagerPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object obj) {
        String s = "\u06e5\u06dc\u06e5\u06e1\u06e4\u06e8\u06ec\u06e7\u06dc\u06e6\u06df\u06e5\u06d9\u06d6\u06e5\u06d7\u06e4\u06e4\u06dc\u06dc\u06eb\u06e0\u06e2\u06e8\u06df\u06e2\u06dc\u06d8\u06d7\u06d9\u06d6\u06d8\u06d8\u06d8\u06e7\u06d8\u06db\u06e4\u06dc\u06d8";
        // Flattened control flow: each state string selects the next step
        while (true) {
            // 0x20a ^ 0x139 is 0x333, 0x333 ^ 0x315 is 0x26, and 0x26 ^ 0xefef5fee is 0xefef5fc8.
            // That last value is the single mask applied to s.hashCode().
            switch (s.hashCode() ^ 0x20a ^ 0x139 ^ 0x315 ^ 0xefef5fee) {
                case -1623036627:
                    s = "\u06e4\u06e5\u06eb\u06df\u06e2\u06e1\u06e1\u06e1\u06e6\u06e8\u06eb\u06d6\u06d9\u06e2\u06e5\u06eb\u06d8\u06db\u06e7\u06e5\u06df\u06d6\u06d7\u06e7\u06dc\u06dc\u06dc\u06d8\u06db\u06e5\u06e8\u06d8\u06db\u06eb\u06d7\u06e6\u06e5\u06da\u06e5\u06e6\u06dc\u06d7\u06da\u06e5\u06df\u06d6\u06e4\u06ec\u06e1\u06d6\u06d8";
                    continue;
                case -1150283821:
                    s = "\u06da\u06e8\u06d7\u06d8\u06d9\u06e7\u06d6\u06d8\u06e8\u06d8\u06da\u06e6\u06e8\u06d8\u06d7\u06d7\u06e1\u06d8\u06ec\u06d6\u06dc\u06dc\u06db\u06e6\u06d8\u06d8\u06da\u06db\u06e5\u06e2\u06d8\u06d8\u06d7\u06e0\u06e5\u06d6\u06e7\u06d8\u06e7\u06e8\u06d8\u06ec\u06e4\u06df\u06d7\u06da";
                    continue;
                // The sole exit from the loop, other than an exception.
                case 492842979:
                    return;
                case 1801324379:
                    // The cast throws ClassCastException from accept unless the item is a
                    // Throwable or null.
                    ChapterManagerPresenter.showError(this.activity2, (Throwable) obj);
                    s = "\u06e0\u06e2\u06e1\u06d9\u06d9\u06db\u06e7\u06e6\u06e5\u06d8\u06e7\u06e7\u06df\u06eb\u06e2\u06e6\u06e5\u06e5\u06d7\u06e2\u06ec\u06e1\u06d8\u06db\u06d6\u06e6\u06d8\u06e0\u06d9\u06d8\u06d6\u06d7\u06e6\u06d8";
                    continue;
                // A value with no label keeps the current state and loops again.
                default:
                    continue;
            }
        }
    }
}
