/*
 * RxJava mapping function that turns each emitted Boolean into whatever
 * CosConfigPresenter.mapBackupResult returns for the type, presenter and callback fixed at
 * construction.
 */
package app.base.mvp.presenter.setting.callback;

import app.mvp.base.BackupPresenterContract;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import io.reactivex.functions.Function;

/**
 * description : 将收到的布尔结果连同类型交给 CosConfigPresenter 映射
 */
public final class BackupSuccessConsumer implements Function {
    public final int type;
    public final CosConfigPresenter presenter;
    public final BackupPresenterContract callback;

    public BackupSuccessConsumer(int type, CosConfigPresenter presenter, BackupPresenterContract callback) {
        this.type = type;
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object object) throws Exception {
        // The returned value becomes the next item downstream; type leads the argument list here,
        // unlike in the step handler.
        return CosConfigPresenter.mapBackupResult(type, presenter, callback, (Boolean) object);
    }
}
