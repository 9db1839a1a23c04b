/*
 * Acts as an RxJava Consumer that casts each received value to Throwable and passes it, with the
 * held presenter, to ChapterManagerPresenter.logError.
 */
package app.chapter.mvp.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

import io.reactivex.functions.Consumer;

public final class ChapterDao implements Consumer<Object> {
    public final ChapterManagerPresenter presenter;

    public ChapterDao(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object param) {
        // A value that is not a Throwable throws ClassCastException at this cast.
        ChapterManagerPresenter.logError(presenter, (Throwable) param);
    }
}
