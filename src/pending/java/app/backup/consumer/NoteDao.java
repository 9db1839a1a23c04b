package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import common.model.vo.WebDavServer;
import reactive.functions.core.ObjectFunction;

public final class NoteDao implements ObjectFunction {
    public final BackupPresenter presenter;

    public NoteDao(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Input must be a WebDavServer or null; the presenter's result is returned unchanged.
        return BackupPresenter.restoreBackup(this.presenter, (WebDavServer) obj);
    }
}
