/*
 * Routes each item this RxJava Consumer receives to the static BackupPresenter.stopBackup, paired
 * with the presenter stored at construction.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;
import app.mvp.note.BackupParams;

public final class ChapterDao implements Consumer {

    public final BackupPresenter activity2;

    public ChapterDao(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }

    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // The cast requires a BackupParams; any other type throws ClassCastException.
        BackupPresenter.stopBackup(this.activity2, (BackupParams) obj);
    }
}
