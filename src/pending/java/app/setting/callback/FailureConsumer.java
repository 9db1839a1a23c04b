/*
 * Forwards each callback value, cast to Throwable, to the presenter's static handleFailure with
 * the captured presenter; a value that is not a Throwable fails the cast.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

import lib.core.functions.ActionConsumer;

public final class FailureConsumer implements ActionConsumer {

    public final CosConfigPresenter presenter;

    public FailureConsumer(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        CosConfigPresenter.handleFailure(this.presenter, (Throwable) it);
    }
}
