/*
 * Forwards each callback value, cast to BackupParams, to the presenter's static
 * handleBackupParams, passing the presenter reference that is fixed once at construction; a null
 * value passes the cast unchanged.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

import lib.core.functions.ActionConsumer;
import lib.core.model.BackupParams;

public final class ParamChecker implements ActionConsumer {

    public final CosConfigPresenter presenter;

    public ParamChecker(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        CosConfigPresenter.handleBackupParams(this.presenter, (BackupParams) t);
    }
}
