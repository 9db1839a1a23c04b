/*
 * An RxJava consumer that forwards each emitted value of its nested element type, together with
 * the captured CosConfigPresenter, to the static CosConfigPresenter.hideLoading method.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

public final class GroupBookDao implements io.reactivex.functions.Consumer<Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww> {
    public final CosConfigPresenter presenter;

    public GroupBookDao(CosConfigPresenter cosConfigPresenter) {
        this.presenter = cosConfigPresenter;
    }

    /**
     * The consumer holds no other state, so each emission calls hideLoading with the same
     * presenter.
     */
    @Override
    public final void accept(Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww backupParams) {
        CosConfigPresenter.hideLoading(presenter, backupParams);
    }

}
