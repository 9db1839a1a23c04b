/*
 * An RxJava consumer of Throwable that passes each error it receives, with the captured
 * CosConfigPresenter, to the static CosConfigPresenter.handleError method.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;

public final class BookDisplayErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final CosConfigPresenter presenter;

    public BookDisplayErrorConsumer(CosConfigPresenter cosConfigPresenter) {
        this.presenter = cosConfigPresenter;
    }

    @Override
    public final void accept(Throwable obj) {
        CosConfigPresenter.handleError(presenter, obj);
    }

}
