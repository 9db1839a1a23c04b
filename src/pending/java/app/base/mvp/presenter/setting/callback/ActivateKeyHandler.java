/*
 * RxJava error consumer that forwards each emitted item, cast to Throwable, to the static error
 * handler of the CosConfigPresenter held since construction.
 */
package app.base.mvp.presenter.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import io.reactivex.functions.Consumer;

/**
 * description : 将异常交给 CosConfigPresenter 处理
 */
public final class ActivateKeyHandler implements Consumer {
    public final CosConfigPresenter presenter;

    public ActivateKeyHandler(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // A non-Throwable item throws ClassCastException before the handler runs.
        CosConfigPresenter.handleError(presenter, (Throwable) object);
    }
}
