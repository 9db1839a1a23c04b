/*
 * Forwards each item this RxJava Consumer receives to the static BackupPresenter.onBackupSuccess,
 * paired with the presenter stored at construction.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;
import app.mvp.note.BackupParams;

public final class BackupSuccessConsumer implements Consumer {

    public final BackupPresenter activity2;

    public BackupSuccessConsumer(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }

    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // Anything other than a BackupParams makes the cast throw ClassCastException.
        BackupPresenter.onBackupSuccess(this.activity2, (BackupParams) obj);
    }
}
