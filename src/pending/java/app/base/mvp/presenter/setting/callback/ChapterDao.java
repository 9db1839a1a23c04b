/*
 * RxJava consumer that forwards each emitted Integer, with the presenter and backup contract
 * callback captured at construction, to the static integer handler of CosConfigPresenter.
 */
package app.base.mvp.presenter.setting.callback;

import app.mvp.base.BackupPresenterContract;
import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import io.reactivex.functions.Consumer;

/**
 * description : 将收到的整数结果交给 CosConfigPresenter 处理
 */
public final class ChapterDao implements Consumer {
    public final CosConfigPresenter presenter;
    public final BackupPresenterContract callback;

    public ChapterDao(CosConfigPresenter presenter, BackupPresenterContract callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // The cast throws ClassCastException for a non-Integer item; null passes through to the
        // handler.
        CosConfigPresenter.handleInteger(presenter, callback, (Integer) object);
    }
}
