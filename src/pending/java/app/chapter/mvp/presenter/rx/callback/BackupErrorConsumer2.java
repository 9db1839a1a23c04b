/*
 * Exposes BatchAddChapterPresenter.release as a no-argument RxJava Action bound to the presenter
 * given at construction.
 */
package app.chapter.mvp.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.BatchAddChapterPresenter;

import io.reactivex.functions.Action;

public final class BackupErrorConsumer2 implements Action {
    public final BatchAddChapterPresenter presenter;

    public BackupErrorConsumer2(BatchAddChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Each run of the Action repeats this call.
        BatchAddChapterPresenter.release(presenter);
    }
}
