/*
 * Routes each error an RxJava stream delivers to reportError, together with the presenter captured
 * at construction.
 */
package app.chapter.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

public final class ReportErrorConsumer implements io.reactivex.functions.Consumer {

    public final ChapterManagerPresenter presenter;

    public ReportErrorConsumer(ChapterManagerPresenter chapterManagerPresenter) {
        this.presenter = chapterManagerPresenter;
    }

    @Override
    public final void accept(Object throwable) {
        // A value that is not a Throwable fails this cast.
        ChapterManagerPresenter.reportError(presenter, (Throwable) throwable);
    }
}
