/*
 * Adapts an RxJava Consumer callback to a ChapterSortPresenter. The constructor stores the
 * presenter, and accept casts each delivered value to Throwable and hands it, with that presenter,
 * to the static ChapterSortPresenter.handleError.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterSortPresenter;

public final class TagItem implements io.reactivex.functions.Consumer {

    /**
     * Presenter passed to every handleError call; it is assigned once in the constructor and is
     * not checked for null here.
     */
    public final ChapterSortPresenter view;

    public TagItem(ChapterSortPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // State machine driven by the hash of the current state string; forwards the error once, then returns
        String state = "\u06d8\u06e2\u06e8\u06d8\u06e2\u06ec\u06e1\u06e4\u06db\u06e7\u06da\u06e5\u06d8\u06df\u06db\u06e1\u06da\u06df\u06d8\u06d8\u06df\u06d8\u06e6\u06e5\u06e0\u06e6\u06d8\u06eb\u06e2\u06dc\u06d8\u06e4\u06df\u06dc\u06d8\u06ec\u06d7\u06e4\u06e2\u06e5\u06e8\u06d8";
        // Each pass recomputes the switch key from the current state string's hashCode mixed with
        // fixed XOR constants, so the next branch depends only on which string was last assigned.
        while (true) {
            switch (state.hashCode() ^ 163 ^ 609 ^ 350 ^ 0xd67f0ad1) {
                case -1772800089:
                    return;
                case -1181361439:
                    // The cast accepts null but throws ClassCastException for a non-Throwable
                    // value, before handleError runs.
                    ChapterSortPresenter.handleError(this.view, (Throwable) value);
                    state = "\u06e0\u06e4\u06e6\u06d8\u06e0\u06e2\u06e6\u06e1\u06db\u06dc\u06d8\u06e2\u06d6\u06e7\u06d8\u06e0\u06e4\u06e5\u06d9\u06da\u06da\u06db\u06e1\u06e0\u06d9\u06e1\u06dc\u06d8\u06e8\u06e0\u06e8\u06d8\u06dc\u06e5\u06db\u06e0\u06eb\u06e1\u06d8\u06df\u06e8\u06e7\u06d8\u06e5\u06e0\u06eb\u06e1\u06da\u06da\u06e8\u06d6\u06da\u06eb\u06e8\u06d8\u06db\u06dc\u06e2\u06e1\u06e4\u06e5";
                    continue;
                case -749121516:
                    state = "\u06da\u06e1\u06e7\u06d8\u06e0\u06dc\u06d6\u06d8\u06e8\u06db\u06e6\u06d8\u06e0\u06e8\u06e6\u06e1\u06e5\u06e1\u06d8\u06d8\u06dc\u06e6\u06d8\u06d7\u06d6\u06d9\u06da\u06d9\u06e6\u06eb\u06ec\u06db\u06e5\u06e6\u06e6";
                    continue;
                case 1493967445:
                    state = "\u06d6\u06e1\u06d6\u06d9\u06d7\u06e7\u06d9\u06e4\u06e4\u06d8\u06d7\u06da\u06d9\u06e5\u06dc\u06d8\u06df\u06df\u06d8\u06e1\u06e7\u06e6\u06d8\u06e2\u06e1\u06db\u06e0\u06e0\u06dc\u06d8\u06ec\u06e4\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
