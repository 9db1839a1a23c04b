/*
 * Wraps a BackupPresenter so that running this Action calls the static
 * BackupPresenter.finishBackup with that presenter, taking no input.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import app.mvp.base.Action;

public final class BackupRunnable implements Action {

    public final BackupPresenter activity2;

    public BackupRunnable(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }

    @Override // app.mvp.base.Action
    public final void run() {
        BackupPresenter.finishBackup(this.activity2);
    }
}
