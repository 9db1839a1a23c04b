/*
 * Stream mapping step that pairs a BackupPresenter with a BackupTask.ErrorHandler, both fixed at
 * construction, and forwards each input cast to BackupItem, with both of them, to
 * BackupPresenter.handleError.
 */
package notes.client.ui.app.lambda.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import notes.client.data.common.error.TransformException;
import notes.client.data.common.model.BackupItem;
import notes.client.data.common.model.BackupTask;
import reactive.stream.functions.ObjectFunction;

public final class BackupErrorMapper implements ObjectFunction {
    public final BackupPresenter activity2;
    public final BackupTask.ErrorHandler errorMapper;

    public BackupErrorMapper(BackupPresenter backupPresenter, BackupTask.ErrorHandler errorHandler) {
        this.activity2 = backupPresenter;
        this.errorMapper = errorHandler;
    }

    @Override
    public final Object apply(Object p0) throws TransformException {
        return BackupPresenter.handleError(this.activity2, this.errorMapper, (BackupItem) p0);
    }
}
