/*
 * Stream consumer that casts each input to Throwable and passes it, with the BackupPresenter
 * captured at construction, to BackupPresenter.reportError3.
 */
package notes.client.ui.app.lambda.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import reactive.stream.functions.ActionConsumer;

public final class BackupConsumer implements ActionConsumer {
    public final BackupPresenter activity2;

    public BackupConsumer(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }

    @Override
    public final void accept(Object p0) {
        BackupPresenter.reportError3(this.activity2, (Throwable) p0);
    }
}
