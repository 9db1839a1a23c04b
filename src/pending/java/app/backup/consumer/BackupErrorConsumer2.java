/*
 * Adapts an RxJava error callback: each throwable it receives goes to the static
 * BackupPresenter.reportError, along with the presenter captured at construction.
 */
package app.backup.consumer;

import com.lorrovik.solnoro.mvp.presenter.backup.BackupPresenter;
import io.reactivex.functions.Consumer;

public final class BackupErrorConsumer2 implements Consumer {

    public final BackupPresenter activity2;

    public BackupErrorConsumer2(BackupPresenter backupPresenter) {
        this.activity2 = backupPresenter;
    }

    @Override // app.mvp.base.ActionConsumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException if a non-Throwable value arrives.
        BackupPresenter.reportError(this.activity2, (Throwable) obj);
    }
}
