/*
 * Forwards a received list to ChapterManagerPresenter. accept casts the value to List and calls
 * the static handleChapterList with the presenter held from construction. Its control path is a
 * loop around a switch on a hash-derived key, and it ends only at the case that returns.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

import java.util.List;

public final class ChapterManagerConsumer implements io.reactivex.functions.Consumer {

    /**
     * Final reference fixed in the constructor and passed explicitly to the static presenter
     * method.
     */
    public final ChapterManagerPresenter chapterManagerPresenter;

    public ChapterManagerConsumer(ChapterManagerPresenter presenter) {
        this.chapterManagerPresenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // State machine keyed on the string's hash: hands the list over once, then returns.
        String s = "\u06e0\u06eb\u06e5\u06d7\u06d7\u06ec\u06dc\u06e4\u06d7\u06eb\u06e5\u06e5\u06e7\u06e8\u06eb\u06d8\u06e6\u06e5\u06d8\u06e7\u06e8\u06d8\u06e5\u06df\u06d7\u06db\u06d9\u06e5\u06da\u06d6\u06d6\u06d8\u06dc\u06da\u06e8\u06d8\u06d7\u06e6\u06e1\u06d8\u06e7\u06e0\u06e4\u06da\u06d7\u06eb";
        while (true) {
            // The break exits only the switch, so after s is replaced, the while loop computes a
            // fresh key from the new string's hash.
            switch (s.hashCode() ^ 0x302 ^ 0x1d ^ 0x208 ^ 0x76440ef2) {
                case -2147334674:
                    // The cast checks nothing beyond List itself. A non-List value raises
                    // ClassCastException, and element types are left to the presenter.
                    ChapterManagerPresenter.handleChapterList(this.chapterManagerPresenter, (List) obj);
                    s = "\u06d9\u06e0\u06dc\u06d7\u06e2\u06d7\u06d9\u06dc\u06d8\u06d6\u06e0\u06e2\u06eb\u06e8\u06e7\u06d8\u06d8\u06d8\u06e6\u06d8\u06e4\u06da\u06e2\u06d8\u06df\u06e4\u06df\u06e5\u06e8\u06d8\u06d9\u06e0\u06e1\u06e0\u06eb\u06e5\u06e7\u06d8\u06df\u06eb\u06e8\u06ec\u06e1\u06e6";
                    break;
                case -1764380899:
                    s = "\u06eb\u06e8\u06e0\u06e4\u06df\u06d7\u06e2\u06e4\u06db\u06e1\u06db\u06ec\u06d6\u06d8\u06d8\u06e6\u06e7\u06d8\u06e6\u06d9\u06e6\u06e5\u06e2\u06dc\u06d8\u06e7\u06d7\u06e5\u06d8\u06eb\u06e1\u06e5\u06d8\u06e7\u06e5\u06e7\u06d8\u06e1\u06da\u06e7\u06ec\u06d7\u06e0\u06df\u06df\u06e1\u06d8\u06da\u06e7\u06e0\u06eb\u06e4\u06e5";
                    break;
                case -144741540:
                    s = "\u06d6\u06e5\u06e1\u06d8\u06d7\u06e5\u06d7\u06d9\u06d7\u06e7\u06ec\u06d6\u06e6\u06ec\u06da\u06d7\u06eb\u06dc\u06d8\u06d9\u06eb\u06e1\u06d8\u06e6\u06df\u06df\u06e7\u06d9\u06e8\u06e4\u06d9\u06e1\u06d8\u06e2\u06e7\u06eb\u06ec\u06eb\u06e8\u06d8\u06d9\u06da\u06eb\u06e0\u06e8\u06d6\u06d8";
                    break;
                case 156403106:
                    // Sole exit from the loop; no other case leaves the method.
                    return;
            }
        }
    }
}
