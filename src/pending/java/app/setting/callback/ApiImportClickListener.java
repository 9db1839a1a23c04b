/*
 * Forwards each callback value, cast to Integer, to the presenter's static handleResult along with
 * the presenter captured at construction; any other type throws ClassCastException.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

import lib.core.functions.ActionConsumer;

public final class ApiImportClickListener implements ActionConsumer {

    public final CosConfigPresenter presenter;

    public ApiImportClickListener(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        CosConfigPresenter.handleResult(this.presenter, (Integer) it);
    }
}
