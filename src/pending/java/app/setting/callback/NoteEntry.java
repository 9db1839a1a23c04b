/*
 * An RxJava consumer of Throwable that forwards each error, with the captured CosConfigPresenter,
 * to the static handleError3 method rather than handleError.
 */
package app.setting.callback;

import com.lorrovik.solnoro.mvp.presenter.setting.CosConfigPresenter;
import io.reactivex.functions.Consumer;

public final class NoteEntry implements Consumer<Throwable> {
    public final CosConfigPresenter presenter;

    public NoteEntry(CosConfigPresenter cosConfigPresenter) {
        this.presenter = cosConfigPresenter;
    }

    @Override
    public final void accept(Throwable obj) {
        CosConfigPresenter.handleError3(presenter, obj);
    }

}
