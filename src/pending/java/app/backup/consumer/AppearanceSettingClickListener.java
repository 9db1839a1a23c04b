/*
 * RxJava error callback: each Throwable it receives is passed, with the presenter captured at
 * construction, to the static BackupPresenter.onLastBackupTimeError.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class AppearanceSettingClickListener implements Consumer {
    public final BackupPresenter presenter;

    public AppearanceSettingClickListener(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the stream delivers only Throwable values.
        BackupPresenter.onLastBackupTimeError(this.presenter, (Throwable) obj);
    }
}
