/*
 * Routes a value emitted to an RxJava Consumer into ChapterManagerPresenter.handleError, together
 * with the presenter given at construction. The accept loop walks string-keyed branches until one
 * returns, and the static handleError call is the only effect it has outside the method.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

public final class BookDisplayLambda implements io.reactivex.functions.Consumer {

    /**
     * Supplied by the caller that built this consumer; because the field is final, it stays the
     * same target for every accept call.
     */
    public final ChapterManagerPresenter view;

    public BookDisplayLambda(ChapterManagerPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // State machine driven by the hash of the current state string; forwards the error once, then returns
        String state = "\u06d7\u06db\u06d9\u06e6\u06ec\u06eb\u06e6\u06e5\u06e8\u06e1\u06df\u06e1\u06d7\u06d9\u06eb\u06e4\u06e5\u06e5\u06e7\u06da\u06d9\u06d8\u06e4\u06da\u06e0\u06e7\u06da\u06e7\u06e5\u06ec\u06e6\u06dc\u06d7\u06e1\u06dc\u06e0\u06e8\u06dc\u06e7\u06da\u06e6\u06d9\u06ec\u06e2\u06eb\u06dc\u06df\u06e6\u06e7\u06e7\u06e2\u06e1\u06d7\u06e7";
        while (true) {
            // Java's String.hashCode is fixed by the language, so the key for a given state string
            // is the same on every run and each reassignment selects one case deterministically.
            switch (state.hashCode() ^ 58 ^ 171 ^ 608 ^ 0x3b93f7d7) {
                case -1173756720:
                    // Unlike BookContainerAnimLambda, this calls handleError rather than
                    // handleLoadError; a non-Throwable value fails the cast with
                    // ClassCastException.
                    ChapterManagerPresenter.handleError(this.view, (Throwable) value);
                    state = "\u06ec\u06db\u06d8\u06d8\u06d8\u06d9\u06e1\u06d8\u06e2\u06db\u06e6\u06d8\u06eb\u06e6\u06e4\u06eb\u06da\u06e0\u06e4\u06ec\u06e6\u06d8\u06e0\u06e7\u06d9\u06df\u06d8\u06e4\u06df\u06e0\u06d7\u06e1\u06e1\u06e8\u06d8\u06e2\u06d8\u06d8\u06e6\u06db\u06e6\u06e5\u06dc\u06eb\u06da\u06e2\u06e2\u06d6\u06df\u06d6\u06d8\u06d8\u06e4\u06e6\u06d9\u06d8\u06e5\u06d8\u06e4\u06ec\u06db";
                    continue;
                case -501469979:
                    state = "\u06e4\u06da\u06dc\u06d8\u06e7\u06dc\u06ec\u06e1\u06e2\u06e1\u06d8\u06e1\u06e1\u06e8\u06d8\u06eb\u06df\u06e5\u06d8\u06da\u06e6\u06dc\u06d8\u06d6\u06db\u06e5\u06d7\u06eb\u06d7\u06ec\u06e2\u06e7\u06d8\u06e7\u06e0";
                    continue;
                case 1136430662:
                    return;
                case 1246418777:
                    state = "\u06d9\u06e5\u06e2\u06d7\u06e5\u06d7\u06e5\u06dc\u06e7\u06d8\u06d8\u06e2\u06e8\u06d8\u06e7\u06e6\u06eb\u06e6\u06ec\u06e8\u06df\u06d6\u06d7\u06d7\u06d9\u06db\u06da\u06ec\u06e8\u06d8\u06e4\u06dc\u06e6\u06dc\u06d9\u06e5\u06ec\u06e0\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
