/*
 * Acts as an RxJava Consumer that forwards a received error, with the held presenter, to
 * ChapterManagerPresenter.reportError.
 */
package app.chapter.mvp.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

import io.reactivex.functions.Consumer;

public final class BackupRunnable implements Consumer<Object> {
    public final ChapterManagerPresenter presenter;

    public BackupRunnable(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object param) {
        // The parameter is typed Object, so a value that is not a Throwable fails this cast.
        ChapterManagerPresenter.reportError(presenter, (Throwable) param);
    }
}
