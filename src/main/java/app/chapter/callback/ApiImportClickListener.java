/*
 * Turns an RxJava Consumer callback into a call to ChapterSortPresenter.handleError, passing the
 * presenter captured at construction and the received value cast to Throwable. The accept method
 * runs a string-driven state loop. Each pass hashes the current state string, mixes the hash with
 * fixed constants, and dispatches to a case. That case either swaps in a new string and loops
 * again, makes the presenter call, or returns.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter;
import io.reactivex.functions.Consumer;

/**
 * Passes a received error on to the chapter sort presenter.
 */
public final class ApiImportClickListener implements Consumer {
    /**
     * Presenter passed as the first argument to the static handleError call; it is assigned once
     * in the constructor.
     */
    public final ChapterSortPresenter activity2;

    public ApiImportClickListener(ChapterSortPresenter activity1) {
        super();
        this.activity2 = activity1;
    }

    /**
     * The argument must be a Throwable or null, because the presenter-call case casts it and any
     * other type throws ClassCastException before handleError runs.
     */
    @Override
    public final void accept(Object it) {
        // state machine keyed on the hash of the current state string
        String s = "\u06e2\u06dc\u06e8\u06d8\u06d6\u06d9\u06d6\u06d8\u06e2\u06ec\u06e1\u06d8\u06dc\u06ec\u06e5\u06d8\u06e7\u06d6\u06d8\u06d8\u06e1\u06dc\u06d8\u06e4\u06e5\u06d6\u06e7\u06e6\u06e8\u06d8\u06e0\u06e4\u06e6\u06d8\u06dc\u06d7\u06d7\u06d6\u06d9\u06e0\u06df\u06e2\u06e1\u06d8\u06e6\u06d8\u06da\u06e4\u06d7\u06d8\u06d8\u06ec\u06d8\u06d8\u06e4\u06e0\u06e6\u06d8\u06e8\u06dc\u06da\u06e6\u06e4\u06e1\u06d8";
        while (true) {

            // The selector depends only on the current contents of s, since the XOR with constants
            // is fixed, so each case label stands for one string hash.
            switch (s.hashCode() ^ 0x21 ^ 0x349 ^ 0x2a9 ^ 0x7d24228d) {
                case -1593727906:{
                    return;
                }
                case -166690346:{
                    s = "\u06d6\u06d9\u06e4\u06db\u06e5\u06e6\u06d8\u06ec\u06ec\u06e5\u06d8\u06d7\u06df\u06dc\u06e8\u06d6\u06e4\u06e7\u06e0\u06e2\u06da\u06dc\u06e4\u06db\u06df\u06e6\u06d9\u06e8\u06da\u06e8\u06df\u06ec\u06d8\u06d9\u06db\u06d9\u06da\u06d8\u06d8\u06e6\u06dc\u06e2\u06d9\u06db\u06e7\u06df\u06e6\u06e7\u06d6\u06df\u06d8\u06d8";
                    continue;
                }
                case 1517315982:{
                    s = "\u06eb\u06e8\u06ec\u06eb\u06d8\u06e7\u06d8\u06ec\u06d9\u06e0\u06dc\u06e7\u06d8\u06da\u06e4\u06d8\u06d8\u06dc\u06e2\u06df\u06e2\u06d7\u06e4\u06eb\u06d7\u06df\u06ec\u06d6\u06e2\u06da\u06d8\u06db\u06da\u06dc\u06d8\u06e5\u06e1\u06e7\u06d8\u06dc\u06e4\u06d8\u06d8\u06e8\u06e0\u06e2\u06da\u06e7\u06e5\u06d8\u06e2\u06ec";
                    continue;
                }
                case 2132119354:{
                    // After handling the error, s is replaced so the next pass selects a different
                    // case.
                    ChapterSortPresenter.handleError(activity2, (Throwable) it);
                    s = "\u06ec\u06db\u06e8\u06ec\u06d7\u06da\u06e2\u06eb\u06e5\u06db\u06ec\u06e8\u06d7\u06e8\u06e0\u06dc\u06d8\u06e2\u06e6\u06e6\u06d9\u06e1\u06d9\u06eb\u06da\u06d8\u06e7\u06dc\u06da\u06d7";
                    continue;
                }
                default:
                    continue;
            }
        }
    }
}
