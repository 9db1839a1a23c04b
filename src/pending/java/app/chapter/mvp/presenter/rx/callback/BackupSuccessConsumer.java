/*
 * Binds ChapterRemoteSyncPresenter.sync to one presenter as an RxJava Action, so each run of the
 * Action starts a sync call.
 */
package app.chapter.mvp.presenter.rx.callback;

import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterRemoteSyncPresenter;

import io.reactivex.functions.Action;

public final class BackupSuccessConsumer implements Action {
    public final ChapterRemoteSyncPresenter presenter;

    public BackupSuccessConsumer(ChapterRemoteSyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // Nothing here stops repeated runs from calling sync again.
        ChapterRemoteSyncPresenter.sync(presenter);
    }
}
