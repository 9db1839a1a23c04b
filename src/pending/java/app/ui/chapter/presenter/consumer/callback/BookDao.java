/*
 * Adapts a ChapterManagerPresenter to RxJava's raw Consumer interface for items that are Long
 * values. accept steps through states picked by a string-driven switch. The one state with an
 * effect casts the item to Long and hands it, with the stored presenter, to the static
 * postChapterChangedEvent. The method leaves only through the return case.
 */
package app.ui.chapter.presenter.consumer.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;
import io.reactivex.functions.Consumer;

public final class BookDao implements Consumer {
    /**
     * Set once by the constructor and used as the first argument of postChapterChangedEvent.
     */
    public final ChapterManagerPresenter activity2;

    public BookDao(ChapterManagerPresenter activityNoteList) {
        this.activity2 = activityNoteList;
    }

    @Override
    public final void accept(Object obj) {
        String s = "\u06e7\u06e4\u06dc\u06d8\u06e8\u06e6\u06e7\u06d6\u06d8\u06e4\u06e0\u06e5\u06e1\u06d8\u06e2\u06eb\u06da\u06db\u06eb\u06e4\u06e8\u06e0\u06df\u06e8\u06d7\u06dc\u06d8\u06e7\u06e8\u06dc\u06d8\u06d8\u06e2\u06df\u06eb\u06e5\u06d6\u06da\u06d6";
        // Flattened control flow: each state string selects the next step
        while (true) {
            // The four XOR constants fold into the single mask 0xc7f299dc, since 0x373 ^ 0x92 ^
            // 0xdf is 0x33e. Each state string therefore maps to one switch value, s.hashCode() ^
            // 0xc7f299dc.
            switch (s.hashCode() ^ 0x373 ^ 0x92 ^ 0xdf ^ 0xc7f29ae2) {
                // The sole way out of the loop, apart from an exception.
                case -287196587:
                    return;
                case 328859479:
                    s = "\u06e0\u06d9\u06e8\u06d8\u06db\u06e6\u06e6\u06d8\u06e5\u06e6\u06e2\u06df\u06e4\u06ec\u06d6\u06d6\u06e6\u06e4\u06e6\u06d9\u06ec\u06d7\u06e4\u06e0\u06df\u06d9\u06d9\u06d8\u06d6\u06d9\u06d7\u06eb\u06e1\u06d9\u06ec\u06df\u06e1\u06d8\u06db\u06e6\u06dc\u06dc\u06eb\u06d6\u06d8";
                    continue;
                case 685014928:
                    // A non-Long item makes the cast throw ClassCastException; a null item passes
                    // the cast. A boxed Integer does not pass.
                    ChapterManagerPresenter.postChapterChangedEvent(this.activity2, (Long) obj);
                    s = "\u06d9\u06e1\u06e1\u06d8\u06e8\u06d8\u06e5\u06d8\u06e2\u06e5\u06e1\u06d8\u06d8\u06eb\u06e1\u06d8\u06e8\u06e4\u06e6\u06e6\u06e8\u06e7\u06d8\u06e5\u06da\u06e8\u06d8\u06e7\u06da\u06d8\u06d8\u06e1\u06dc\u06e8\u06e6\u06e7\u06da\u06d9\u06db\u06e4\u06e8\u06e7\u06e6\u06d8\u06e8\u06db\u06e5\u06d8\u06d8\u06e7\u06d6";
                    continue;
                case 874044029:
                    s = "\u06d7\u06e6\u06e1\u06d8\u06e0\u06d6\u06ec\u06dc\u06e0\u06e1\u06d8\u06da\u06e4\u06e1\u06d8\u06e0\u06e5\u06e6\u06d8\u06db\u06e8\u06d9\u06e6\u06e5\u06dc\u06d8\u06e8\u06da\u06e4\u06e5\u06e1\u06d8\u06d8\u06eb\u06d7\u06df\u06eb\u06d7\u06d8\u06d8\u06d7\u06da\u06e5\u06d8";
                    continue;
                // An unmatched value leaves the state as it is and loops again.
                default:
                    continue;
            }
        }

    }
}
