/*
 * Adapts an RxJava Consumer that forwards a received value, cast to WenQuBookDto, to the static
 * ChapterManagerPresenter.onBookLoaded along with the presenter captured at construction. accept
 * runs a state loop. Each pass takes the hash of the current string, XORs it with constants, and
 * switches on the result. A matching case either assigns a new string and continues, delivers the
 * book, or returns.
 */
package app.chapter.callback;

import com.lorrovik.common.model.dto.WenQuBookDto;
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;
import io.reactivex.functions.Consumer;

/**
 * Passes a received book to the chapter manager presenter.
 */
public final class CategoryContentDaoImpl implements Consumer {
    /**
     * Presenter passed first to onBookLoaded; final and set once in the constructor.
     */
    public final ChapterManagerPresenter activity2;

    public CategoryContentDaoImpl(ChapterManagerPresenter activity1) {
        super();
        this.activity2 = activity1;
    }

    /**
     * The argument must be a WenQuBookDto or null, since any other type makes the cast in the
     * delivery case throw ClassCastException.
     */
    @Override
    public final void accept(Object it) {
        // state machine keyed on the hash of the current state string
        String s = "\u06da\u06e2\u06e8\u06e8\u06e5\u06e6\u06db\u06eb\u06ec\u06d8\u06d8\u06ec\u06e8\u06d8\u06dc\u06da\u06e6\u06e8\u06d8\u06e0\u06e0\u06e8\u06d8\u06db\u06eb\u06dc\u06e7\u06e8\u06d7\u06e2\u06e6\u06d8\u06d6\u06dc\u06e2\u06db\u06da\u06e2";
        while (true) {
            // Each case label matches exactly one value of this expression, so the branch taken
            // follows from the current string alone.
            switch (s.hashCode() ^ 0x260 ^ 0x39e ^ 0x1f3 ^ 0xea8aac01) {
                case -925947394:{
                    s = "\u06eb\u06e8\u06ec\u06e8\u06dc\u06e7\u06d8\u06e5\u06e1\u06e4\u06e4\u06ec\u06d9\u06e5\u06db\u06db\u06dc\u06e7\u06eb\u06dc\u06d9\u06e7\u06e4\u06da\u06e1\u06e0\u06df\u06e4\u06df\u06e5\u06d8";
                    continue;
                }
                case -862754870:{
                    s = "\u06e7\u06e8\u06d6\u06e0\u06dc\u06dc\u06d8\u06e6\u06e8\u06d7\u06df\u06e1\u06e1\u06e4\u06db\u06db\u06e5\u06e1\u06e7\u06d9\u06e4\u06e6\u06d8\u06da\u06df\u06e4\u06e4\u06e8\u06e5\u06df\u06eb\u06eb\u06d7\u06e0\u06ec\u06d7\u06d9\u06e8\u06da\u06e7\u06e2\u06db\u06d9\u06ec\u06d9\u06e7\u06d6\u06db\u06eb\u06d9\u06d7\u06e7\u06e6\u06d8\u06e7\u06e8\u06e5\u06d8";
                    continue;
                }
                case 179297520:{
                    return;
                }
                case 965805497:{
                    // Once the book is delivered, s is reassigned so the following pass moves to
                    // another case.
                    ChapterManagerPresenter.onBookLoaded(activity2, (WenQuBookDto) it);
                    s = "\u06e5\u06e2\u06e7\u06d9\u06e8\u06e5\u06d9\u06dc\u06db\u06da\u06e7\u06d8\u06d8\u06e8\u06df\u06e6\u06e5\u06d7\u06d8\u06d8\u06eb\u06dc\u06d8\u06e7\u06df\u06e6\u06d8\u06e8\u06eb\u06db\u06dc\u06d7\u06e5\u06e2\u06eb\u06d8\u06d8\u06d7\u06e8\u06d8\u06e2\u06e1\u06e7\u06d8\u06da\u06e1\u06e1\u06dc\u06e2\u06e7\u06db\u06e5\u06e0";
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
