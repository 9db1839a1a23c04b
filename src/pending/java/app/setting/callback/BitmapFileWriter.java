/*
 * Forwards each callback value, cast to Throwable, to the presenter's static handleError with the
 * captured presenter; a value of any other type throws ClassCastException.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

import lib.core.functions.ActionConsumer;

public final class BitmapFileWriter implements ActionConsumer {

    public final CosConfigPresenter presenter;

    public BitmapFileWriter(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        CosConfigPresenter.handleError(this.presenter, (Throwable) it);
    }
}
