/*
 * Forwards each item this RxJava Consumer receives to the static BackupPresenter.onBackupResult,
 * paired with the presenter given at construction.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;
import app.mvp.note.BackupParams;

public final class BackupStepConsumer implements Consumer {

    public final BackupPresenter activity2;

    public BackupStepConsumer(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }

    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // The item must be a BackupParams, or the cast throws ClassCastException.
        BackupPresenter.onBackupResult(this.activity2, (BackupParams) obj);
    }
}
