/*
 * Bridges an RxJava Consumer to ChapterManagerPresenter's load-error path. The constructor keeps
 * the presenter, and accept casts the incoming value to Throwable and passes it with that
 * presenter to the static handleLoadError; the view field is the only state the class holds.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

public final class BookContainerAnimLambda implements io.reactivex.functions.Consumer {

    /**
     * Set once by the constructor and read only in accept, as the first argument of
     * handleLoadError.
     */
    public final ChapterManagerPresenter view;

    public BookContainerAnimLambda(ChapterManagerPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // State machine driven by the hash of the current state string; forwards the error once, then returns
        String state = "\u06d6\u06ec\u06e5\u06ec\u06d9\u06dc\u06d8\u06dc\u06d8\u06e2\u06e2\u06e8\u06db\u06d9\u06dc\u06dc\u06d8\u06e2\u06eb\u06ec\u06e5\u06d8\u06e8\u06dc\u06d8\u06db\u06e0\u06da\u06e5\u06d8\u06da\u06da\u06d6\u06e7\u06da\u06d8\u06d8\u06dc\u06d8\u06e2\u06d7\u06db\u06d9\u06df\u06e5\u06d8\u06e0\u06dc\u06e8\u06d9\u06e0\u06db";
        while (true) {
            // The key is state.hashCode() XORed with four constants, and the case labels are
            // matched against that mixed value rather than the raw hash, so changing any constant
            // or string reroutes the branches.
            switch (state.hashCode() ^ 827 ^ 660 ^ 690 ^ 0x5c76ef6e) {
                case -1492370207:
                    state = "\u06da\u06d9\u06d9\u06d7\u06e1\u06df\u06d6\u06da\u06e2\u06d9\u06ec\u06d6\u06e0\u06dc\u06d8\u06d8\u06d9\u06db\u06e5\u06e8\u06e1\u06e5\u06e0\u06dc\u06e1\u06df\u06d6\u06d8\u06eb\u06ec\u06db\u06eb\u06e6\u06d6\u06d8\u06e6\u06db\u06da";
                    continue;
                case 419939988:
                    return;
                case 889803964:
                    // A value that is not a Throwable makes the cast throw ClassCastException; a
                    // null passes through to handleLoadError unchanged.
                    ChapterManagerPresenter.handleLoadError(this.view, (Throwable) value);
                    state = "\u06e5\u06d6\u06d9\u06d7\u06ec\u06d7\u06d9\u06e8\u06e0\u06d8\u06df\u06e0\u06d7\u06e1\u06da\u06ec\u06d8\u06da\u06da\u06da\u06dc\u06d8\u06e0\u06eb\u06e2\u06d9\u06db\u06e8\u06d8\u06e6\u06e0\u06e6\u06e2\u06da\u06e0\u06e6\u06e8\u06dc\u06d8";
                    continue;
                case 1984841861:
                    state = "\u06e0\u06e8\u06e8\u06d8\u06dc\u06e8\u06e8\u06d8\u06e7\u06e2\u06e8\u06dc\u06d8\u06d7\u06eb\u06e6\u06dc\u06d8\u06eb\u06e4\u06e6\u06d8\u06e0\u06e5\u06e8\u06e0\u06e4\u06ec\u06db\u06e8\u06da\u06e4\u06e1\u06d8\u06d8\u06e6\u06e6\u06e5\u06e6\u06d9\u06e7\u06e7\u06e5\u06d8\u06e8\u06e7\u06d8\u06ec\u06e6\u06ec\u06e7\u06d6";
                    continue;
                default:
                    continue;
            }
        }
    }
}
