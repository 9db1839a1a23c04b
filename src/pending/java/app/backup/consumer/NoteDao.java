/*
 * RxJava mapping function that turns each incoming WebDavServer into the result of
 * BackupPresenter.restoreBackup for the presenter captured at construction.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import common.model.vo.WebDavServer;
import io.reactivex.functions.Function;

public final class NoteDao implements Function {
    public final BackupPresenter presenter;

    public NoteDao(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Non-WebDavServer input fails the cast.
        return BackupPresenter.restoreBackup(this.presenter, (WebDavServer) obj);
    }
}
