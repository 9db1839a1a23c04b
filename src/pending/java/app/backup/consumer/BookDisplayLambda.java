/*
 * RxJava mapping function that turns each incoming WebDavServer into whatever
 * BackupPresenter.createBackupObservable returns for the captured presenter.
 */
package app.backup.consumer;

import app.exception.BackupException;
import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import common.model.vo.WebDavServer;
import io.reactivex.functions.Function;

public final class BookDisplayLambda implements Function {
    public final BackupPresenter presenter;

    public BookDisplayLambda(BackupPresenter backupPresenter) {
        this.presenter = backupPresenter;
    }

    @Override
    public final Object apply(Object obj) throws BackupException {
        return BackupPresenter.createBackupObservable(this.presenter, (WebDavServer) obj);
    }
}
