/*
 * Bridges an RxJava Consumer callback to ChapterListPresenter. accept casts the received value to
 * a List and passes it, together with the presenter held from construction, to the static
 * handleChapterList method. Control runs through a switch on a hash-derived key inside an endless
 * loop, not through straight-line code.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListPresenter;

import java.util.List;

public final class ChapterListConsumer implements io.reactivex.functions.Consumer {

    /**
     * Set once by the constructor and never reassigned. accept passes it as the first argument
     * because handleChapterList is static and needs the instance handed in explicitly.
     */
    public final ChapterListPresenter chapterListPresenter;

    public ChapterListConsumer(ChapterListPresenter presenter) {
        this.chapterListPresenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: hands the list over once, then returns.
        String s = "\u06e2\u06d8\u06e7\u06d8\u06ec\u06e6\u06dc\u06d8\u06e4\u06e1\u06e0\u06e7\u06eb\u06e5\u06e0\u06e6\u06e2\u06e4\u06d7\u06d8\u06d8\u06ec\u06e4\u06d8\u06e0\u06e6\u06d6\u06e8\u06df\u06ec\u06d8\u06e7\u06e6\u06d8\u06e4\u06db\u06d6\u06d8\u06df\u06d6\u06e2\u06e5\u06e4\u06db\u06e6\u06da";
        while (true) {
            // Each case either swaps s for another string and breaks, or returns. The break only
            // leaves the switch, so the loop recomputes the key from the new string, and the
            // return case is the loop's only way out.
            switch (s.hashCode() ^ 0x63 ^ 0x112 ^ 0x2f7 ^ 0x7cccd417) {
                case 699115930:
                    s = "\u06df\u06e2\u06e1\u06d8\u06d7\u06da\u06e5\u06d8\u06df\u06da\u06e1\u06d8\u06e5\u06e4\u06e1\u06d6\u06d7\u06e7\u06d9\u06e7\u06e5\u06dc\u06d9\u06e7\u06e8\u06e7\u06d8\u06db\u06e7\u06db\u06e4\u06e0\u06e0\u06e7\u06e4\u06e6\u06d8\u06eb\u06e1\u06d6\u06d8\u06d6\u06da\u06e8\u06e4\u06ec\u06d9";
                    break;
                case 1283368470:
                    return;
                case 2046425537:
                    s = "\u06d9\u06d8\u06d8\u06e7\u06df\u06e5\u06d8\u06d8\u06d8\u06d8\u06e2\u06e7\u06e1\u06e7\u06e6\u06e7\u06e4\u06e0\u06df\u06e6\u06d9\u06ec\u06eb\u06df\u06e5\u06d8\u06e0\u06eb\u06d7\u06e7\u06d8\u06e2\u06d7\u06ec\u06da\u06dc\u06d6\u06e8";
                    break;
                case 2100594584:
                    // The raw cast throws ClassCastException if the emitted value is not a List,
                    // and the element type is not checked here.
                    ChapterListPresenter.handleChapterList(this.chapterListPresenter, (List) obj);
                    s = "\u06eb\u06db\u06e5\u06db\u06e6\u06da\u06e4\u06e6\u06d8\u06db\u06d8\u06e5\u06d8\u06d6\u06df\u06da\u06eb\u06da\u06e1\u06d8\u06e0\u06e4\u06d8\u06e6\u06e5\u06e5\u06d8\u06e6\u06ec\u06e6\u06e6\u06e5\u06ec\u06e1\u06ec\u06e5\u06e6\u06e8\u06eb\u06d8\u06e4\u06e1\u06d8\u06dc\u06dc\u06e2\u06d6\u06ec\u06e6\u06e8\u06e2\u06e5\u06d8\u06d9\u06df\u06d7\u06eb\u06e2\u06da";
                    break;
            }
        }
    }
}
