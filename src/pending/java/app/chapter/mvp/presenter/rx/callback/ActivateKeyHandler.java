/*
 * Wraps ChapterManagerPresenter.postChapterChanged2 as an RxJava Action bound to one presenter, so
 * whatever invokes the Action triggers that call.
 */
package app.chapter.mvp.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterManagerPresenter;

import io.reactivex.functions.Action;

public final class ActivateKeyHandler implements Action {
    public final ChapterManagerPresenter presenter;

    public ActivateKeyHandler(ChapterManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Action.run takes no input, so no stream value reaches this call.
        ChapterManagerPresenter.postChapterChanged2(presenter);
    }
}
