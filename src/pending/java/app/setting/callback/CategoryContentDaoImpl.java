/*
 * Forwards each callback value, cast to a raw List, to the presenter's static handleList with the
 * captured presenter; the cast does not check the list's element types.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

import lib.core.functions.ActionConsumer;

import java.util.List;

public final class CategoryContentDaoImpl implements ActionConsumer {

    public final CosConfigPresenter presenter;

    public CategoryContentDaoImpl(CosConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object it) {
        CosConfigPresenter.handleList(this.presenter, (List) it);
    }
}
