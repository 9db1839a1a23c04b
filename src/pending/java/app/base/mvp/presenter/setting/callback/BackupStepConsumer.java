/*
 * RxJava consumer that binds a presenter, a backup contract callback and two ints at construction,
 * then on each emitted Boolean calls the static backup-step handler of CosConfigPresenter with all
 * five values.
 */
package app.base.mvp.presenter.setting.callback;

import app.mvp.base.BackupPresenterContract;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import io.reactivex.functions.Consumer;

/**
 * description : 将收到的布尔结果连同类型和位置交给 CosConfigPresenter 处理
 */
public final class BackupStepConsumer implements Consumer {
    public final CosConfigPresenter presenter;
    public final BackupPresenterContract callback;
    /**
     * Type and position are fixed per instance, so each consumer reports for a single type and
     * position pair.
     */
    public final int type;
    public final int position;

    public BackupStepConsumer(CosConfigPresenter presenter, BackupPresenterContract callback, int type, int position) {
        this.presenter = presenter;
        this.callback = callback;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void accept(Object object) throws Exception {
        CosConfigPresenter.handleBackupStep(presenter, callback, type, position, (Boolean) object);
    }
}
