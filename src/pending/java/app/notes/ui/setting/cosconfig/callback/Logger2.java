/*
 * Adapts a one-method consumer callback to the presenter: each value given to accept is cast and
 * passed, with the presenter captured at construction, to the static releaseResources method.
 */
package app.notes.ui.setting.cosconfig.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class Logger2 implements Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final CosConfigPresenter $presenter;

    public Logger2(CosConfigPresenter presenter) {
        this.$presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException when the value has any other type.
        CosConfigPresenter.releaseResources(this.$presenter, (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) obj);
    }
}
