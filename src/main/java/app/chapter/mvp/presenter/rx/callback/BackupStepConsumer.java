/*
 * Acts as an RxJava Consumer that casts each emitted value to Long and passes it, with the
 * presenter fixed at construction, to ChapterListSheetPresenter.resetState.
 */
package app.chapter.mvp.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter;

import io.reactivex.functions.Consumer;

public final class BackupStepConsumer implements Consumer<Object> {
    public final ChapterListSheetPresenter presenter;

    public BackupStepConsumer(ChapterListSheetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object param) {
        // A value that is not a Long throws ClassCastException at this cast.
        ChapterListSheetPresenter.resetState(presenter, (Long) param);
    }
}
